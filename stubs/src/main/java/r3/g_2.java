// Stand-in for Mobile Ads' AdSize: width and height in dp.
package r3;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    // The invalid size, taken when the screen size is unknown.
    public static final g_2 k = new g_2(0, 0);

    public final int width, height;
    // Set on anchored adaptive sizes.
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
