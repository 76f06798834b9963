// Stand-in for Mobile Ads' client services singleton; holds the display helper.
package com.google.android.gms.ads.internal.client;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final DisplayUtils displayUtils = new DisplayUtils();
}
