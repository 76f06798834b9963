// Stand-in for Mobile Ads' FullScreenContentCallback: t dismissed, u failed to show, v shown.
package u9;

public abstract class b_2 {
    public void t() {
    }

    public void u() {
    }

    public void v() {
    }
}
