// Stand-in for FFmpegKit's StatisticsCallback: receives each progress report of a running encode.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void onProgress(a3.j_2 statistics);
}
