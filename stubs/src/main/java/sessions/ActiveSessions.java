// Stand-in for FFmpegKit's session list: the sessions whose ffmpeg is running.
package sessions;

import ffmpeg.EncodeSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActiveSessions {
    private static final List<EncodeSession> running = new CopyOnWriteArrayList<>();

    public static List<EncodeSession> getAll() {
        return running;
    }
}
