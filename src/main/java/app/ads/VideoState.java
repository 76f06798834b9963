/*
 * Completion handler for an FFmpeg session that reports the result to the page through the shared
 * VideoBridge and then clears the screen-on flag.
 */
package app.ads;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

/**
 * The encode's complete callback: posts the proxy, reload, plain done, cancelled or failed call to the page.
 */
public final class VideoState implements FFmpegSessionCompleteCallback {
    public final boolean reload;
    public final VideoBridge host;
    public final boolean proxy;

    public VideoState(VideoBridge videoBridge, boolean proxy, boolean reload) {
        this.host = videoBridge;
        this.proxy = proxy;
        this.reload = reload;
    }

    @Override
    public void apply(FFmpegSession session) {
        VideoBridge bridge = this.host;
        // Return code 0 is success. proxy is checked before reload, so with both set only the
        // proxy path runs, and outputFile is also kept as proxyFile.
        if (session.returnCode == 0 && this.proxy) {
            bridge.proxyFile = bridge.outputFile;
            bridge.webView.post(new JsProcessTask(bridge, bridge.outputFile.toString(), 0));
        } else if (session.returnCode == 0 && this.reload) {
            bridge.webView.post(new JsProcessTask(bridge, bridge.outputFile.toString(), 1));
        } else {
            // Other outcomes map to WindowFlagTask kinds: success without proxy or reload gives 2,
            // ReturnCode.CANCEL gives 3, and any other code gives 4.
            bridge.webView.post(new WindowFlagTask(bridge, session.returnCode == 0 ? 2 : session.returnCode == ReturnCode.CANCEL ? 3 : 4));
        }
        // Any kind above 4 clears keep-screen-on.
        bridge.webView.post(new WindowFlagTask(bridge, 5));
    }
}
