// Stand-in for Play services' app set feature constants.
package com.google.android.gms.internal.ads;

import common.FeatureVersion;

public final class vi1 {
    public static final FeatureVersion l = new FeatureVersion(-1, 1L, "app_set_id");
    public static final FeatureVersion[] m = {l};
}
