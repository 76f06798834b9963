// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback: called once a session has ended.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
