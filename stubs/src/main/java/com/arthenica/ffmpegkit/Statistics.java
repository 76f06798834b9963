// Stand-in for FFmpegKit's Statistics: one progress report parsed from ffmpeg's output.
package com.arthenica.ffmpegkit;

public final class Statistics {
    // Frame number reached.
    private final int videoFrameNumber;
    // Encoded time in milliseconds.
    private final double time;

    public Statistics(int videoFrameNumber, double time) {
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public int getVideoFrameNumber() {
        return this.videoFrameNumber;
    }

    public double getTime() {
        return this.time;
    }
}
