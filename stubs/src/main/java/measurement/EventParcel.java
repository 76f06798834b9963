// Stand-in for measurement's event parcel.
package measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class EventParcel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(27);
    public final String name;
    public final EventParamsParcel params;
    public final String origin;
    public final long time;

    public EventParcel(String name, EventParamsParcel params, String origin, long time) {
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
