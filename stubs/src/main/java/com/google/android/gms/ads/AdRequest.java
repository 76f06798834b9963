// Stand-in for Mobile Ads' AdRequest, made from its Builder (nothing to set here).
package com.google.android.gms.ads;

public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
    }
}
