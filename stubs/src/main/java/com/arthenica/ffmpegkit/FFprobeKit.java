// Stand-in for FFmpegKit's FFprobeKit: getMediaInformation runs Debian's ffprobe in a media-information session.
package com.arthenica.ffmpegkit;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FFprobeKit {
    public static MediaInformationSession getMediaInformation(String path) {
        MediaInformationSession session = new MediaInformationSession();
        try {
            // Runs an ffprobe binary from the PATH as a process, not FFmpegKit's bundled library.
            Process process = new ProcessBuilder("ffprobe", "-v", "quiet", "-print_format", "json", "-show_streams", "-show_format", path).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int returnCode = process.waitFor();
            JSONArray streams = new JSONObject(output).optJSONArray("streams");
            if (returnCode == 0 && streams != null) {
                List<StreamInformation> list = new ArrayList<>();
                for (int i = 0; i < streams.length(); i++) {
                    list.add(new StreamInformation(streams.getJSONObject(i)));
                }
                // Keeps only the streams; FFmpegKit's MediaInformation also holds format details
                // and chapters.
                session.mediaInformation = new MediaInformation(list);
            }
        } catch (Exception e) {
            Log.e("ffmpeg-kit", "ffprobe did not run", e);
        }
        return session;
    }
}
