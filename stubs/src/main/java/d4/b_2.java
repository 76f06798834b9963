// Stand-in for Mobile Ads' InterstitialAdLoadCallback: f on a failed load, g with the loaded ad.
package d4;

public abstract class b_2 {
    public void f(r3.l_2 error) {
    }

    public void g(Object ad) {
    }
}
