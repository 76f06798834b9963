// Stand-in for Analytics' flag registry: the flags DispatchTask reads.
package measurement;

public final class Flags {
    /** Trigger URIs further than this from now (ms) are deleted; 0 keeps them. */
    public static final Flag STALE_TRIGGER_AGE = new Flag(86_400_000L);
    public static final Flag TRIGGER_URI_RETRY = new Flag(true);
    public static final Flag TRIGGER_RECEIVER = new Flag(true);
}
