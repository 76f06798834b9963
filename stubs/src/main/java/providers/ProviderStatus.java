// Stand-in for Play services' app set ID info parcel: the ID and its scope.
package providers;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ProviderStatus implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(5);
    public final String id;
    public final int scope;

    public ProviderStatus(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, id, 2, scope);
    }
}
