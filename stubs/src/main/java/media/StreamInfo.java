// Stand-in for FFmpegKit's StreamInformation: one stream of ffprobe's JSON output.
package media;

import org.json.JSONObject;

public final class StreamInfo {
    public final JSONObject properties;

    public StreamInfo(JSONObject properties) {
        this.properties = properties;
    }
}
