// Stand-in for measurement's event parcel.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class AdItem implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(27);
    public final String name;
    public final AdPayload params;
    public final String origin;
    public final long time;

    public AdItem(String name, AdPayload params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 2, name, 3, params, 4, origin, 5, time);
    }
}
