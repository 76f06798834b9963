// Stand-in for Mobile Ads' AdRequest.Builder used for the interstitial (nothing to set here).
package platform;

public final class PlatformConfig {
}
