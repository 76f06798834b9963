// Stand-in for Play services' connection telemetry configuration parcel.
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ConfigBundle implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(17);
    public final ClientFeatures features;
    public final boolean invocationTelemetry;
    public final boolean timingTelemetry;
    public final int[] allowList;
    public final int maxLogged;
    public final int[] denyList;

    public ConfigBundle(ClientFeatures features, boolean invocationTelemetry, boolean timingTelemetry, int[] allowList, int maxLogged, int[] denyList) {
        this.features = features;
        this.invocationTelemetry = invocationTelemetry;
        this.timingTelemetry = timingTelemetry;
        this.allowList = allowList;
        this.maxLogged = maxLogged;
        this.denyList = denyList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, features, 2, invocationTelemetry, 3, timingTelemetry, 4, allowList,
                5, maxLogged, 6, denyList);
    }
}
