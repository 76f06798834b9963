// Stand-in for a Play services message event parcel: a name and a type.
package messages;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class MessageEvent implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(2);
    public final String name;
    public final int type;

    public MessageEvent(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, name, 2, type);
    }
}
