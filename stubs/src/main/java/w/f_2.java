// Stand-in for androidx ContextCompat's static lock (read only to load the class).
package w;

public final class f_2 {
    public static final Object a = new Object();
}
