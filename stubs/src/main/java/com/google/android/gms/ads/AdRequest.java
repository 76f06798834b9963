// Stand-in for Mobile Ads' AdRequest, made from its Builder (nothing to set here).
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
