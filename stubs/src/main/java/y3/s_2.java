// Stand-in for Mobile Ads' remote wrapper of a FullScreenContentCallback.
package y3;

public final class s_2 {
    public final u9.b_2 a;

    public s_2(u9.b_2 a) {
        this.a = a;
    }
}
