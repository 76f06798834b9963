// Stand-in for FFmpegKit's session list: the sessions whose ffmpeg is running.
package sessions;

import com.arthenica.ffmpegkit.FFmpegSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActiveSessions {
    private static final List<FFmpegSession> running = new CopyOnWriteArrayList<>();

    public static List<FFmpegSession> getAll() {
        return running;
    }
}
