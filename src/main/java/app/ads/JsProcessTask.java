/*
 * Runnable that VideoState posts after a successful encode to tell the page processing finished,
 * passing message, the output path, as a single-quoted JS string.
 */
package app.ads;

public final class JsProcessTask implements Runnable {
    public final int kind;
    public final VideoBridge host;
    public final String message;

    public JsProcessTask(VideoBridge videoBridge, String str, int i) {
        this.kind = i;
        this.host = videoBridge;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        String str = this.message;
        VideoBridge bridge = this.host;
        switch (kind) {
            // Kind 0 is the proxy result, process_video_done(true,false,...). Any other kind is
            // the reload result, (false, true,...).
            case 0:
                bridge.webView.loadUrl("javascript:process_video_done(true,false,'" + str + "');");
                return;
            default:
                bridge.webView.loadUrl("javascript:process_video_done(false, true,'" + str + "');");
                return;
        }
    }
}
