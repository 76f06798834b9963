// Stand-in for Play services' feature parcel: a feature name and its version.
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class FeatureVersion implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(20);
    public final String name;
    public final int oldVersion;
    public final long version;

    public FeatureVersion(int oldVersion, long version, String name) {
        this.oldVersion = oldVersion;
        this.version = version;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, name, 2, oldVersion, 3, version);
    }
}
