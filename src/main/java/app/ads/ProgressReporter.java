/*
 * FFmpeg statistics callback that turns each statistics update into a percent from 0 to 100 and
 * posts it to the page as a ProgressTask on the web view.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import prefs.PreferenceWriter;

public final class ProgressReporter implements com.arthenica.ffmpegkit.StatisticsCallback {
    public final long duration;
    public final VideoBridge host;
    public final float scale;
    public final boolean saveTime;

    public ProgressReporter(VideoBridge videoBridge, boolean saveTime, long duration, float scale) {
        this.host = videoBridge;
        this.saveTime = saveTime;
        this.duration = duration;
        this.scale = scale;
    }

    public final void apply(com.arthenica.ffmpegkit.Statistics status) {
        VideoBridge videoBridge = this.host;
        Context context = videoBridge.context;
        double time = status.getTime();
        boolean atLastTime = false;
        // When saveTime is set, the first update seen while the stored last_time is 0 records its
        // time, truncated to int, in the shared preferences.
        if (this.saveTime && Integer.valueOf(context.getSharedPreferences("com.dradanix.joza.datastore", 0).getInt("last_time", 0)).intValue() == 0) {
            PreferenceWriter.putInt(context, "last_time", (int) time);
        }
        // The stored int is compared with the double time, so a match needs a whole-number time.
        // On a match percent stays 0.
        if (Integer.valueOf(context.getSharedPreferences("com.dradanix.joza.datastore", 0).getInt("last_time", 0)).intValue() == time) {
            atLastTime = true;
        }
        double percent = 0.0d;
        if (!atLastTime) {
            // Rounded frame * 100000 / (duration * scale): frame 150, duration 10000 and scale 30
            // give 15,000,000 / 300,000 = 50.
            percent = Math.round((status.getVideoFrameNumber() * 100000.0d) / (this.duration * this.scale));
        }
        if (percent < 0.0d) {
            percent = 0.0d;
        } else if (percent > 100.0d) {
            percent = 100.0d;
        }
        Log.d("Dradanix", String.format("frame: %d, time: %f", Integer.valueOf(status.getVideoFrameNumber()), Double.valueOf(time)));
        Log.d("Dradanix", "Time: " + time + "/" + this.duration + ", " + percent + "%, Processing: " + this.saveTime + ", Still processing: " + atLastTime);
        videoBridge.webView.post(new ProgressTask(videoBridge, percent));
    }
}
