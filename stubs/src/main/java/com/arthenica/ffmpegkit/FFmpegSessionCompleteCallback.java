// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback: called once a session has ended.
package com.arthenica.ffmpegkit;

import ffmpeg.EncodeSession;

public interface FFmpegSessionCompleteCallback {
    void apply(EncodeSession session);
}
