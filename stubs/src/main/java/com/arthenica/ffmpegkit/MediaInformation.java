// Stand-in for FFmpegKit's MediaInformation: the streams ffprobe found in a file.
package com.arthenica.ffmpegkit;

import java.util.List;

public final class MediaInformation {
    private final List<StreamInformation> streams;

    public MediaInformation(List<StreamInformation> streams) {
        this.streams = streams;
    }

    public List<StreamInformation> getStreams() {
        return this.streams;
    }
}
