// Stand-in for Mobile Ads' interstitial display parameters parcel.
package com.google.android.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class InterstitialParamsParcel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(3);
    public final boolean transparentBackground;
    public final boolean hideStatusBar;
    public final String label;
    public final boolean blurBackground;
    public final float blurRadius;
    public final int orientation;
    public final boolean immersive;
    public final boolean muted;
    public final boolean customClose;

    public InterstitialParamsParcel(boolean transparentBackground, boolean hideStatusBar, String label, boolean blurBackground, float blurRadius, int orientation, boolean immersive, boolean muted, boolean customClose) {
        this.transparentBackground = transparentBackground;
        this.hideStatusBar = hideStatusBar;
        this.label = label;
        this.blurBackground = blurBackground;
        this.blurRadius = blurRadius;
        this.orientation = orientation;
        this.immersive = immersive;
        this.muted = muted;
        this.customClose = customClose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 2, transparentBackground, 3, hideStatusBar, 4, label, 5, blurBackground,
                6, blurRadius, 7, orientation, 8, immersive, 9, muted, 10, customClose);
    }
}
