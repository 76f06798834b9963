// Stand-in for Play services' call status parcel: D code (0 or less is success), E message, F resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

/**
 * Compares by identity here, whereas Play services' Status equals compares code, message and
 * resolution fields.
 */
public final class Status implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(10);
    public final int D;
    public final String E;
    public final PendingIntent F;
    public final common.ErrorResolution G;

    public Status(int code, String message, PendingIntent resolution, common.ErrorResolution errorResolution) {
        this.D = code;
        this.E = message;
        this.F = resolution;
        this.G = errorResolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, D, 2, E, 3, F, 4, G);
    }
}
