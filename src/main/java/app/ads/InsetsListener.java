/*
 * Window-insets listener that records the latest insets on the shared VideoBridge and has the page
 * re-layout. runScripts queues a LoadScriptsTask on the web view.
 */
package app.ads;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final VideoBridge host;

    public InsetsListener(VideoBridge videoBridge) {
        this.host = videoBridge;
    }

    public final void runScripts(String[] scripts) {
        VideoBridge videoBridge = this.host;
        videoBridge.webView.post(new LoadScriptsTask(videoBridge, scripts, 0));
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        VideoBridge videoBridge = this.host;
        // Returning CONSUMED stops these insets from being sent on to child views. The page learns
        // of them through WindowFlagTask kind 1, which calls adjustInsets().
        videoBridge.insets = windowInsetsCompat.getInsets(128);
        System.out.println("insets have changed");
        videoBridge.webView.post(new WindowFlagTask(videoBridge, 1));
        return WindowInsetsCompat.CONSUMED;
    }
}
