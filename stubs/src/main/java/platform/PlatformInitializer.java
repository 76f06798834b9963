// Stand-in for Mobile Ads' AdRequest used for the interstitial, made from its builder.
package platform;

public final class PlatformInitializer {
    public final PlatformConfig config;

    public PlatformInitializer(PlatformConfig config) {
        this.config = config;
    }
}
