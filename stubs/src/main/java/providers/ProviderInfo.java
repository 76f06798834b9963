// Stand-in for a Play services provider info parcel: two strings.
package providers;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ProviderInfo implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(4);
    public final String name;
    public final String value;

    public ProviderInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, name, 2, value);
    }
}
