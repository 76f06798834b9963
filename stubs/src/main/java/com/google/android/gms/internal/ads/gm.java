// Stand-in for FFmpegKit's FFprobeKit.getMediaInformation under this name: a media-information session run by Debian's ffprobe.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.StreamInformation;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class gm {
    public int returnCode;
    // Null when ffprobe cannot read the file, as in FFmpegKit.
    public MediaInformation m;

    public static gm d(String path) {
        gm session = new gm();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "quiet", "-print_format", "json", "-show_streams", "-show_format", path).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            session.returnCode = process.waitFor();
            JSONArray streams = new JSONObject(output).optJSONArray("streams");
            if (session.returnCode == 0 && streams != null) {
                List<StreamInformation> list = new ArrayList<>();
                for (int i = 0; i < streams.length(); i++) {
                    list.add(new StreamInformation(streams.getJSONObject(i)));
                }
                session.m = new MediaInformation(list);
            }
        } catch (Exception e) {
            Log.e("ffmpeg-kit", "ffprobe did not run", e);
            session.returnCode = 1;
        }
        return session;
    }
}
