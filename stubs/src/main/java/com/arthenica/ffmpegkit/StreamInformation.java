// Stand-in for FFmpegKit's StreamInformation: one stream of ffprobe's JSON output.
package com.arthenica.ffmpegkit;

import org.json.JSONObject;

public final class StreamInformation {
    private final JSONObject properties;

    public StreamInformation(JSONObject properties) {
        this.properties = properties;
    }

    public JSONObject getAllProperties() {
        return this.properties;
    }
}
