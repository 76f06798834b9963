// Stand-in for Mobile Ads' AdRequest.Builder (nothing to set here).
package r3;

public final class e_2 {
}
