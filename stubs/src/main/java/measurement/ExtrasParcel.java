// Stand-in for a measurement parcel that carries one Bundle in field 1.
package measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ExtrasParcel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(25);
    public final Bundle extras;

    public ExtrasParcel(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, extras);
    }
}
