// Stand-in for a Play services parcel that is one bare strong binder, with no object header.
package holders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class BinderHolder implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(8);
    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
    }
}
