// Stand-in for the Mobile Ads helper that builds an ad load error from its code.
package com.google.android.gms.internal.play_billing;

import r3.l_2;

public final class d3_2 {
    public static l_2 d0(int code, String message, l_2 cause) {
        return new l_2(code, message != null ? message : "Ad failed to load, code " + code, cause);
    }
}
