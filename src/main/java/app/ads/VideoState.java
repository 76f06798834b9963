package app.ads;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

/**
 * Immutable pair of muted and done flags tied to one bridge.
 */
public final class VideoState implements FFmpegSessionCompleteCallback {
    public final boolean done;
    public final VideoBridge host;
    public final boolean muted;

    public VideoState(VideoBridge videoBridge, boolean z, boolean z2) {
        this.host = videoBridge;
        this.muted = z;
        this.done = z2;
    }

    // The bridge passes (proxy, reload): muted holds the proxy flag and done the reload flag.
    @Override
    public void apply(FFmpegSession session) {
        VideoBridge bridge = this.host;
        if (session.returnCode == 0 && this.muted) {
            bridge.proxyFile = bridge.outputFile;
            bridge.webView.post(new JsProcessTask(bridge, bridge.outputFile.toString(), 0));
        } else if (session.returnCode == 0 && this.done) {
            bridge.webView.post(new JsProcessTask(bridge, bridge.outputFile.toString(), 1));
        } else {
            bridge.webView.post(new WindowFlagTask(bridge, session.returnCode == 0 ? 2 : session.returnCode == ReturnCode.CANCEL ? 3 : 4));
        }
        // Any kind above 4 clears keep-screen-on.
        bridge.webView.post(new WindowFlagTask(bridge, 5));
    }
}
