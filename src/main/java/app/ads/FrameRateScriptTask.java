package app.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dradanix.joza.MainActivity;

/**
 * Captures the values for one framerate() call in the page. It is built off the UI thread and run
 * where the WebView may be touched.
 */
public final class FrameRateScriptTask implements Runnable {
    public final MainActivity activity;
    public final double ratio;
    public final Boolean flag;
    public final Long startTime;
    public final Long endTime;
    public final boolean enabled;
    public final String label;
    public final String name;
    public final boolean visible;
    public final String tag;
    public final String sessionId;
    public final String source;
    public final String detail;

    public FrameRateScriptTask(MainActivity activity, boolean enabled, Boolean flag, Long startTime, Long endTime, double ratio,
            String label, String name, boolean visible,
            String tag, java.lang.String sessionId, java.lang.String source, java.lang.String detail) {
        this.activity = activity;
        this.enabled = enabled;
        this.flag = flag;
        this.startTime = startTime;
        this.endTime = endTime;
        this.ratio = ratio;
        this.label = label;
        this.name = name;
        this.visible = visible;
        this.tag = tag;
        this.sessionId = sessionId;
        this.source = source;
        this.detail = detail;
    }

    @Override public void run() {
        // The pending file chooser receives the recorded video once and is then cleared so it
        // cannot be answered twice.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(activity.videoFile)});
            activity.filePathCallback = null;
        }
        // After 500 ms, action 4 posts action 5 to the WebView, which calls load_progress(false).
        new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(activity, 4), 500);

        // Strings go through jsString so their characters cannot end the quoted literal. Booleans,
        // Longs and the ratio are concatenated raw, so a null Long appears as the bare word null.
        activity.webView.loadUrl("javascript:framerate('" + jsString(activity.frameRate) + "', '" + enabled + "', '" + flag + "', " + startTime + ", "+ endTime + ", "+ ratio + ", '" + jsString(label) + "', '"+ jsString(name) + "', '" + visible + "', '" + jsString(tag) + "', '" + jsString(sessionId) + "', '" + jsString(source) + "', '" + jsString(detail) + "');");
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
