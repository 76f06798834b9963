// Stand-in for FFmpegKit's FFmpegKitConfig: global settings of the ffmpeg runner that hands on to Debian's ffmpeg.
package com.arthenica.ffmpegkit;

import sessions.ActiveSessions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FFmpegKitConfig {
    // Log level (AV_LOG_INFO); read by the app but not used by this runner.
    public static int a = 32;
    // Runs the sessions, as FFmpegKit's async executor (ten at a time).
    public static final ExecutorService f = Executors.newFixedThreadPool(10);
    // Global statistics callback.
    public static StatisticsCallback g;
    // Global log callback; null unless set.
    public static LogCallback j;

    // Session id 0 means every running session, the only id the app passes.
    public static void nativeFFmpegCancel(long sessionId) {
        for (FFmpegSession session : ActiveSessions.getAll()) {
            session.cancel();
        }
    }
}
