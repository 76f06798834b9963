/*
 * Runs one of two jobs for MainActivity, chosen by mode. Mode 0 reports a failed video load to the
 * page script. Any other mode imports the file at path: it copies the file into archiveDir, probes
 * the copy with FFprobeKit, stores frame rate and audio presence on the activity, and posts the
 * gathered stream details back as a FrameRateScriptTask through runOnUiThread. Any exception
 * during the import is recorded by CrashReporter, and a MainActivityTask with code 3 is posted on
 * the UI thread instead.
 */
package app.ads;

import android.util.Log;

import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.StreamInformation;
import com.dradanix.joza.MainActivity;

import crash.CrashReporter;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;

public final class VideoLoader implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final String path;

    public VideoLoader(MainActivity mainActivity, String str, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.path = str;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.path;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // JSONObject.quote turns the path into an escaped, double-quoted string, so quotes
                // or backslashes in it cannot break the script.
                mainActivity.webView.loadUrl("javascript:failOnVideoLoad(" + JSONObject.quote(str) + ");");
                return;
            default:
                try {
                    // The source is kept in exportFile and the copy goes to archiveDir under the
                    // same name; copyFile overwrites any existing file of that name. A later reset
                    // in BridgeWebViewClient deletes this copy.
                    mainActivity.exportFile = new File(str);
                    mainActivity.pendingPath = mainActivity.exportFile.getName();
                    mainActivity.videoFile = new File(mainActivity.archiveDir, mainActivity.pendingPath);
                    FileUtils.copyFile(mainActivity.exportFile, mainActivity.videoFile);
                    String file2 = mainActivity.videoFile.toString();
                    // If the probe yields null anywhere in this chain, or the file has no streams,
                    // an exception is thrown here or at get(0) and lands in the catch below.
                    List streams = (List) FFprobeKit.getMediaInformation(file2).getMediaInformation().getStreams();
                    StreamInformation streamInfo = (StreamInformation) streams.get(0);
                    JSONObject jSONObject = streamInfo.getAllProperties();
                    // Stream 0 alone supplies these values, whatever its type; a missing key or
                    // missing properties give null.
                    String avgFrameRate = (jSONObject == null || !jSONObject.has("avg_frame_rate")) ? null : jSONObject.optString("avg_frame_rate");
                    StreamInformation streamInfo2 = (StreamInformation) streams.get(0);
                    JSONObject jSONObject2 = streamInfo2.getAllProperties();
                    Long width = (jSONObject2 == null || !jSONObject2.has("width")) ? null : Long.valueOf(jSONObject2.optLong("width"));
                    StreamInformation streamInfo3 = (StreamInformation) streams.get(0);
                    JSONObject jSONObject3 = streamInfo3.getAllProperties();
                    Long height = (jSONObject3 == null || !jSONObject3.has("height")) ? null : Long.valueOf(jSONObject3.optLong("height"));
                    StreamInformation streamInfo4 = (StreamInformation) streams.get(0);
                    JSONObject jSONObject4 = streamInfo4.getAllProperties();
                    String colorPrimaries;
                    // getString throws when a key is missing or the properties are null, so each
                    // lookup falls back to null on its own.
                    try {
                        colorPrimaries = jSONObject4.getString("color_primaries");
                    } catch (Exception unused) {
                        colorPrimaries = null;
                    }
                    String colorTransfer;
                    try {
                        colorTransfer = jSONObject4.getString("color_transfer");
                    } catch (Exception unused2) {
                        colorTransfer = null;
                    }
                    String pixelFormat;
                    try {
                        pixelFormat = jSONObject4.getString("pix_fmt");
                    } catch (Exception unused3) {
                        pixelFormat = null;
                    }
                    String colorSpace;
                    try {
                        colorSpace = jSONObject4.getString("color_space");
                    } catch (Exception unused4) {
                        colorSpace = null;
                    }
                    // A stream counts as HDR when primaries, transfer and pixel format are all
                    // known and the transfer is PQ (smpte2084) or HLG (arib-std-b67); colorSpace
                    // plays no part.
                    boolean hdr = colorPrimaries != null && colorTransfer != null && pixelFormat != null && (colorTransfer.equals("smpte2084") || colorTransfer.equals("arib-std-b67"));
                    // duration defaults to "0" and is parsed with Double.parseDouble when the task
                    // is built, so a non-numeric value ends in the failure path. bitRate defaults
                    // to "3000000" and is passed on as text.
                    String duration = "0";
                    try {
                        duration = jSONObject4.getString("duration");
                    } catch (Exception e) {
                        // keep the default duration
                    }
                    String codecName;
                    try {
                        codecName = jSONObject4.getString("codec_name");
                    } catch (Exception unused5) {
                        codecName = null;
                    }
                    String bitRate = "3000000";
                    try {
                        bitRate = jSONObject4.getString("bit_rate");
                    } catch (Exception e2) {
                        // keep the default bit rate
                    }
                    Boolean nanFlag = Boolean.FALSE;
                    try {
                        // avg_frame_rate is a fraction: "30000/1001" gives about 29.97. "0/0"
                        // gives NaN, so 30 is used and nanFlag is set. A null rate, or one without
                        // a slash, throws and also yields 30, but nanFlag stays false. A nonzero
                        // value over zero gives Infinity, which is kept.
                        String[] split = avgFrameRate.split("/");
                        float parseFloat = Float.parseFloat(split[0]) / Float.parseFloat(split[1]);
                        mainActivity.frameRate = parseFloat;
                        if (Float.isNaN(parseFloat)) {
                            mainActivity.frameRate = 30.0f;
                            nanFlag = Boolean.TRUE;
                        }
                    } catch (Exception e3) {
                        Log.d("Dradanix", "Error converting framerate, " + e3.getMessage());
                        mainActivity.frameRate = 30.0f;
                    }
                    // hasAudio is cleared first so a previous file's value does not carry over;
                    // any stream whose codec_type is audio sets it.
                    mainActivity.hasAudio = false;
                    for (int i3 = 0; i3 < streams.size(); i3++) {
                        StreamInformation streamInfo11 = (StreamInformation) streams.get(i3);
                        JSONObject jSONObject5 = streamInfo11.getAllProperties();
                        String optString2 = (jSONObject5 == null || !jSONObject5.has("codec_type")) ? null : jSONObject5.optString("codec_type");
                        if ("audio".equals(optString2)) {
                            mainActivity.hasAudio = true;
                        }
                    }
                    mainActivity.runOnUiThread(new FrameRateScriptTask(mainActivity, mainActivity.hasAudio, nanFlag, width, height, Double.parseDouble(duration), codecName, bitRate, hdr, colorPrimaries, colorTransfer, colorSpace, pixelFormat));
                    return;
                } catch (Exception e5) {
                    CrashReporter.getInstance().recordException(e5);
                    Log.d("Dradanix", "Error loading video, " + e5.getMessage());
                    mainActivity.runOnUiThread(new MainActivityTask(mainActivity, 3));
                    return;
                }
        }
    }
}
