// Stand-in for Play services' OAuth scope parcel.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

/**
 * Compares by identity, unlike Play services' Scope, whose equals compares URIs.
 */
public final class Scope implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(9);
    public final int version;
    public final String uri;

    public Scope(String uri, int version) {
        this.uri = uri;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, version, 2, uri);
    }
}
