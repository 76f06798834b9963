package app.ads;

/**
 * Immutable pair of muted and done flags tied to one bridge.
 */
public final class VideoState {
    public final boolean done;
    public final VideoBridge host;
    public final boolean muted;

    public VideoState(VideoBridge videoBridge, boolean z, boolean z2) {
        this.host = videoBridge;
        this.muted = z;
        this.done = z2;
    }
}
