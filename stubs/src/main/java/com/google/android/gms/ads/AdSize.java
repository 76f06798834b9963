// Stand-in for Mobile Ads' AdSize: width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    // The invalid size, taken when the screen size is unknown.
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width, height;
    // Set on anchored adaptive sizes.
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
