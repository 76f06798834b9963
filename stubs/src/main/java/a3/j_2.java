// Stand-in for FFmpegKit's Statistics: one progress report parsed from ffmpeg's output.
package a3;

public final class j_2 {
    // Frame number reached.
    public final int b;
    // Encoded time in milliseconds.
    public final double f;

    public j_2(int b, double f) {
        this.b = b;
        this.f = f;
    }
}
