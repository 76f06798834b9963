// Stand-in for Mobile Ads' loaded full-screen ad, shown by b.
package nativeads;

import android.app.Activity;

public interface LoadedNativeAd {
    void b(Activity activity);
}
