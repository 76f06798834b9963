// Stand-in for Play services' root telemetry configuration parcel.
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ClientFeatures implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(15);
    public final int version;
    public final boolean invocationTelemetry;
    public final boolean timingTelemetry;
    public final int batchPeriod;
    public final int maxBatch;

    public ClientFeatures(int version, boolean invocationTelemetry, boolean timingTelemetry, int batchPeriod, int maxBatch) {
        this.version = version;
        this.invocationTelemetry = invocationTelemetry;
        this.timingTelemetry = timingTelemetry;
        this.batchPeriod = batchPeriod;
        this.maxBatch = maxBatch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, version, 2, invocationTelemetry, 3, timingTelemetry, 4, batchPeriod,
                5, maxBatch);
    }
}
