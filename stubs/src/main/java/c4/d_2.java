// Stand-in for the Mobile Ads client singleton; only its display helper is read.
package c4;

import com.google.android.gms.internal.ads.k11;

public final class d_2 {
    public static final k11 b = new k11();
}
