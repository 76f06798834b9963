// Stand-in for the ad SDK's component builder interface.
package com.google.android.gms.internal.ads;

public interface l50 {
    p00 a();
}
