// Stand-in for Play services' telemetry batch parcel: a list of ConnectionInfo.
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

import writers.ParcelWriter;

public final class ListResponse implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(11);
    public final int version;
    public final ArrayList<ConnectionInfo> connections;

    public ListResponse(int version, ArrayList<ConnectionInfo> connections) {
        this.version = version;
        this.connections = connections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, version, 2, connections);
    }
}
