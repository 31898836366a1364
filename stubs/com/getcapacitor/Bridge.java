// Stand-in for Capacitor's Bridge: tells its listeners of each page its WebView loads.
package com.getcapacitor;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.ArrayList;
import java.util.List;

public class Bridge extends WebViewClient {
    private final List<WebViewListener> listeners = new ArrayList<>();

    public void addWebViewListener(WebViewListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        listeners.forEach(listener -> listener.onPageLoaded(webView));
    }
}
