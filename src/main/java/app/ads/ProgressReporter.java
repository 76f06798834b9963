package app.ads;

import android.content.Context;
import android.util.Log;

import prefs.PreferenceWriter;

public final class ProgressReporter implements com.arthenica.ffmpegkit.StatisticsCallback {
    public final long duration;
    public final VideoBridge host;
    public final float scale;
    public final boolean saveTime;

    public ProgressReporter(VideoBridge videoBridge, boolean z, long j, float f) {
        this.host = videoBridge;
        this.saveTime = z;
        this.duration = j;
        this.scale = f;
    }

    public final void apply(com.arthenica.ffmpegkit.Statistics status) {
        VideoBridge videoBridge = this.host;
        Context context = videoBridge.context;
        double d = status.getTime();
        boolean z = false;
        // On the first report with saveTime, a zero last_time is replaced by this time, truncated
        // to int.
        if (this.saveTime && Integer.valueOf(context.getSharedPreferences("com.dradanix.joza.datastore", 0).getInt("last_time", 0)).intValue() == 0) {
            PreferenceWriter.putInt(context, "last_time", (int) d);
        }
        // A time equal to the stored last_time reports 0%; a fractional time never equals the
        // truncated stored value.
        if (Integer.valueOf(context.getSharedPreferences("com.dradanix.joza.datastore", 0).getInt("last_time", 0)).intValue() == d) {
            z = true;
        }
        double d2 = 0.0d;
        if (!z) {
            // Frame 150, duration 10000, scale 30: 15000000 / 300000 = 50%. The result is then
            // clamped to 0..100.
            d2 = Math.round((status.getVideoFrameNumber() * 100000.0d) / (this.duration * this.scale));
        }
        if (d2 < 0.0d) {
            d2 = 0.0d;
        } else if (d2 > 100.0d) {
            d2 = 100.0d;
        }
        Log.d("Dradanix", String.format("frame: %d, time: %f", Integer.valueOf(status.getVideoFrameNumber()), Double.valueOf(d)));
        Log.d("Dradanix", "Time: " + d + "/" + this.duration + ", " + d2 + "%, Processing: " + this.saveTime + ", Still processing: " + z);
        videoBridge.webView.post(new ProgressTask(videoBridge, d2));
    }
}
