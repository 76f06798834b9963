// Stand-in for Mobile Ads' remote wrapper of a FullScreenContentCallback.
package y3;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class s_2 {
    public final FullScreenContentCallback a;

    public s_2(FullScreenContentCallback a) {
        this.a = a;
    }
}
