// Stand-in for measurement's trigger URI parcel.
package measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class TriggerUriParcel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(28);
    public final String uri;
    public final long timestamp;
    public final int source;

    public TriggerUriParcel(int source, long timestamp, String uri) {
        this.source = source;
        this.timestamp = timestamp;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, uri, 2, timestamp, 3, source);
    }
}
