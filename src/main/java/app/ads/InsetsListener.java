package app.ads;

import android.view.View;

import g0.q_2;
import g0.x1_2;

public final class InsetsListener implements q_2 {
    public final VideoBridge host;

    public InsetsListener(VideoBridge videoBridge) {
        this.host = videoBridge;
    }

    public final void runScripts(String[] scripts) {
        VideoBridge videoBridge = this.host;
        videoBridge.getClass();
        // Scripts are posted to the WebView's thread rather than run here.
        videoBridge.webView.post(new LoadScriptsTask(videoBridge, scripts, 0));
    }

    @Override // g0.q_2
    public final x1_2 e(View view, x1_2 windowInsetsCompat) {
        VideoBridge videoBridge = this.host;
        videoBridge.getClass();
        // Insets are stored before posting, so they are set by the time adjustInsets runs.
        videoBridge.insets = windowInsetsCompat.a(128);
        System.out.println("insets have changed");
        videoBridge.webView.post(new WindowFlagTask(videoBridge, 1));
        return x1_2.b;
    }
}
