package com.calrodor.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.splashscreen.SplashScreen;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.WebViewListener;

public class MainActivity extends BridgeActivity {

    /** Upper bound so a stuck WebView can never hang the splash forever. */
    private static final long MAX_SPLASH_MS = 10_000L;

    private volatile boolean keepSplash = true;

    /**
     * Both the timeout and the page load call this, and a second call changes nothing.
     */
    private void releaseSplash() {
        keepSplash = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The AndroidX splash API must be installed before super.onCreate sets up the activity's
        // content.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);

        // Hold the splash screen until the first page has finished loading.
        splashScreen.setKeepOnScreenCondition(() -> keepSplash);

        new Handler(Looper.getMainLooper()).postDelayed(this::releaseSplash, MAX_SPLASH_MS);

        // Without a bridge no page-load event arrives, so only the timeout releases the splash.
        if (getBridge() != null) {
            getBridge().addWebViewListener(new WebViewListener() {
                @Override
                public void onPageLoaded(WebView webView) {
                    releaseSplash();
                }
            });
        }
    }
}
