// Stand-in for the FFmpegKit session that the async execute task (androidx/appcompat/widget/j_2) runs.
package ffmpeg;

public interface EncodeSession {
    void execute();
}
