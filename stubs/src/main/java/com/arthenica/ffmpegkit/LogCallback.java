// Stand-in for FFmpegKit's LogCallback: receives ffmpeg's output line by line.
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(String line);
}
