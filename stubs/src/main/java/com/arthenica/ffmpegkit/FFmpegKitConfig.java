// Stand-in for FFmpegKit's FFmpegKitConfig: global settings and the session list of the ffmpeg runner that hands on to Debian's ffmpeg.
package com.arthenica.ffmpegkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FFmpegKitConfig {
    // Runs the sessions, as FFmpegKit's async executor (ten at a time).
    public static final ExecutorService asyncExecutor = Executors.newFixedThreadPool(10);
    // Global statistics callback; set by enableStatisticsCallback.
    static StatisticsCallback statisticsCallback;
    // Global log callback; null unless set.
    public static LogCallback logCallback;
    // The session list; here it holds only the sessions whose ffmpeg is running.
    private static final List<FFmpegSession> sessions = new CopyOnWriteArrayList<>();

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static List<FFmpegSession> getSessions() {
        return sessions;
    }

    // Session id 0 means every running session, the only id the app passes.
    public static void nativeFFmpegCancel(long sessionId) {
        for (FFmpegSession session : getSessions()) {
            session.cancel();
        }
    }
}
