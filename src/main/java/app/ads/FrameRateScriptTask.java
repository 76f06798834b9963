/*
 * A Runnable that delivers the video file to a pending WebView file chooser, schedules the
 * progress indicator to be hidden, and passes the video's metadata to the page's framerate
 * function. All values come from the constructor except the frame rate, which is read from the
 * activity when run executes.
 */
package app.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dradanix.joza.MainActivity;

public final class FrameRateScriptTask implements Runnable {
    public final MainActivity activity;
    public final double duration;
    public final Boolean nanFlag;
    public final Long width;
    public final Long height;
    public final boolean hasAudio;
    public final String codec;
    public final String bitRate;
    public final boolean hdr;
    public final String colorPrimaries;
    public final String colorTransfer;
    public final String colorSpace;
    public final String pixelFormat;

    public FrameRateScriptTask(MainActivity activity, boolean hasAudio, Boolean nanFlag, Long width, Long height, double duration,
            String codec, String bitRate, boolean hdr,
            String colorPrimaries, String colorTransfer, String colorSpace, String pixelFormat) {
        this.activity = activity;
        this.hasAudio = hasAudio;
        this.nanFlag = nanFlag;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.codec = codec;
        this.bitRate = bitRate;
        this.hdr = hdr;
        this.colorPrimaries = colorPrimaries;
        this.colorTransfer = colorTransfer;
        this.colorSpace = colorSpace;
        this.pixelFormat = pixelFormat;
    }

    @Override public void run() {
        // The callback is cleared after one delivery, so a later run or MainActivityTask action 3
        // does not deliver it again.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(activity.videoFile)});
            activity.filePathCallback = null;
        }
        // After 500 ms, action 4 reposts action 5 on the WebView, which reaches the default case
        // and calls load_progress(false).
        new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(activity, 4), 500);

        // Strings go through jsString so their characters cannot end the quoted literal. Booleans,
        // Longs and the duration are concatenated raw, so a null Long appears as the bare word null.
        activity.webView.loadUrl("javascript:framerate('" + jsString(activity.frameRate) + "', '" + hasAudio + "', '" + nanFlag + "', " + width + ", "+ height + ", "+ duration + ", '" + jsString(codec) + "', '"+ jsString(bitRate) + "', '" + hdr + "', '" + jsString(colorPrimaries) + "', '" + jsString(colorTransfer) + "', '" + jsString(colorSpace) + "', '" + jsString(pixelFormat) + "');");
    }

    private static String jsString(Object value) {
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
                    || ch == ' ' || ch == '.' || ch == '_' || ch == '-') {
                out.append(ch);
            } else {
                out.append(String.format(java.util.Locale.ROOT, "\\u%04x", (int) ch));
            }
        }
        return out.toString();
    }
}
