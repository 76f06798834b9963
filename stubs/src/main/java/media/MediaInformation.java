// Stand-in for FFmpegKit's MediaInformation: the streams ffprobe found in a file.
package media;

import java.util.List;

public final class MediaInformation {
    public final List<StreamInfo> streams;

    public MediaInformation(List<StreamInfo> streams) {
        this.streams = streams;
    }
}
