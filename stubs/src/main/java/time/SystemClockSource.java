// Stand-in for Play services' system clock; callers read System.currentTimeMillis() themselves.
package time;

public final class SystemClockSource {
    public static final SystemClockSource INSTANCE = new SystemClockSource();
}
