/*
 * Checks that MainActivity, started from the package's launch intent, keeps its splash by
 * cancelling pre-draw until the WebView reports a finished page, or until 10,000 ms of main-looper
 * time pass.
 */
package com.calrodor.app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.calrodor.app");
    ViewGroup content = Robolectric.buildActivity(MainActivity.class, launcher).setup().get().findViewById(android.R.id.content);

    /**
     * dispatchOnPreDraw returns true when any pre-draw listener cancels the draw.
     */
    boolean splashKept() {
        return content.getViewTreeObserver().dispatchOnPreDraw();
    }

    @Test
    public void launchKeepsSplashUntilPageLoads() {
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(splashKept());
        WebView webView = (WebView) content.getChildAt(0);
        // The client is the stub Bridge, which passes this to its listeners.
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        assertFalse(splashKept());
    }

    @Test
    public void timeoutReleasesSplash() {
        // 9,900 + 100 = 10,000 ms, and the splash must outlast only the first step.
        ShadowLooper.idleMainLooper(9_900);
        assertTrue(splashKept());
        ShadowLooper.idleMainLooper(100);
        assertFalse(splashKept());
    }
}
