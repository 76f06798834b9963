// Stand-in for Play services' resolve-account response parcel: the account accessor binder and a connection result.
package service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ConnectionOptions implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(14);
    public final int version;
    public final IBinder accessorBinder;
    public final common.ErrorResolution result;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ConnectionOptions(int version, IBinder accessorBinder, common.ErrorResolution result, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.accessorBinder = accessorBinder;
        this.result = result;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, version, 2, accessorBinder, 3, result, 4, saveDefaultAccount,
                5, fromCrossClientAuth);
    }
}
