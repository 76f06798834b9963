/*
 * Runnable that toggles the keep-screen-on window flag or calls a JS function on the page, reading
 * the shared VideoBridge when it runs. InsetsListener posts kind 1 and VideoState posts kinds 2 to
 * 5.
 */
package app.ads;

import android.view.WindowManager;

/**
 * Kind 0 sets and the default clears FLAG_KEEP_SCREEN_ON; kinds 1 to 4 call JS.
 */
public final class WindowFlagTask implements Runnable {
    public final int kind;
    public final VideoBridge host;

    public WindowFlagTask(VideoBridge videoBridge, int i) {
        this.kind = i;
        this.host = videoBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        VideoBridge bridge = this.host;
        switch (kind) {
            case 0:
                bridge.mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
            case 1:
                bridge.webView.loadUrl("javascript:adjustInsets();");
                return;
            case 2:
                // outputFile goes into a single-quoted JS string through its toString. The two
                // false flags mark this plain finish apart from JsProcessTask's proxy and reload
                // calls.
                bridge.webView.loadUrl("javascript:process_video_done(false, false,'" + bridge.outputFile + "');");
                return;
            case 3:
                bridge.webView.loadUrl("javascript:process_cancelled();");
                return;
            case 4:
                bridge.webView.loadUrl("javascript:fail('Problem with processing file');");
                return;
            default:
                bridge.mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
        }
    }
}
