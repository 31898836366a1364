// Stand-in for Capacitor's WebViewListener.
package com.getcapacitor;

import android.webkit.WebView;

public interface WebViewListener {
    void onPageLoaded(WebView webView);
}
