// Stand-in for androidx ContextCompat's receiver lock.
package compat;

public final class ReceiverCompat {
    public static final Object LOCK = new Object();
}
