// Stand-in for Play services' method invocation telemetry parcel.
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ConnectionInfo implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(12);
    public final int methodKey;
    public final int resultCode;
    public final int connectionResultCode;
    public final long startTime;
    public final long endTime;
    public final String moduleId;
    public final String entryPoint;
    public final int serviceId;
    public final int latency;

    public ConnectionInfo(int methodKey, int resultCode, int connectionResultCode, long startTime, long endTime, String moduleId, String entryPoint, int serviceId, int latency) {
        this.methodKey = methodKey;
        this.resultCode = resultCode;
        this.connectionResultCode = connectionResultCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.moduleId = moduleId;
        this.entryPoint = entryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, methodKey, 2, resultCode, 3, connectionResultCode, 4, startTime,
                5, endTime, 6, moduleId, 7, entryPoint, 8, serviceId, 9, latency);
    }
}
