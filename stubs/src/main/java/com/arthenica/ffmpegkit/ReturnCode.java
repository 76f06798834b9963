// Stand-in for FFmpegKit's ReturnCode: the return code of a cancelled session.
package com.arthenica.ffmpegkit;

public final class ReturnCode {
    public static final int CANCEL = 255;
}
