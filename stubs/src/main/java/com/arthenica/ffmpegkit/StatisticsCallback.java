// Stand-in for FFmpegKit's StatisticsCallback: receives each progress report of a running encode.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
