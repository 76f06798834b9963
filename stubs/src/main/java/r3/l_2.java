// Stand-in for Mobile Ads' LoadAdError: code a, message c, cause d.
package r3;

public final class l_2 {
    public final int a;
    public final String c;
    public final l_2 d;

    public l_2(int a, String c, l_2 d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }
}
