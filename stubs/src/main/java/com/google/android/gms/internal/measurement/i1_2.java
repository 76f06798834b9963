// Stand-in for Analytics' initialization parameters: the origin and the consent bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class i1_2 {
    public final String H;
    public final Bundle J;

    public i1_2(String origin, Bundle bundle) {
        H = origin;
        J = bundle;
    }
}
