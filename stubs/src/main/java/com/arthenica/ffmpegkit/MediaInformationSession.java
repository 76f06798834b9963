// Stand-in for FFmpegKit's MediaInformationSession: the outcome of one FFprobeKit.getMediaInformation call.
package com.arthenica.ffmpegkit;

public final class MediaInformationSession {
    // Null when ffprobe cannot read the file, as in FFmpegKit.
    MediaInformation mediaInformation;

    public MediaInformation getMediaInformation() {
        return this.mediaInformation;
    }
}
