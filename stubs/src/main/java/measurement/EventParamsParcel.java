// Stand-in for measurement's event params parcel: a Bundle in field 2.
package measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class EventParamsParcel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(26);
    public final Bundle params;

    public EventParamsParcel(Bundle params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 2, params);
    }
}
