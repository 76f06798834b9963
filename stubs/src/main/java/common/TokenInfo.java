// Stand-in for Play services' certificate query parcel.
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class TokenInfo implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(23);
    public final String packageName;
    public final IBinder certificate;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeys;

    public TokenInfo(String packageName, IBinder certificate, boolean allowTestKeys, boolean ignoreTestKeys) {
        this.packageName = packageName;
        this.certificate = certificate;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeys = ignoreTestKeys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, packageName, 2, certificate, 3, allowTestKeys, 4, ignoreTestKeys);
    }
}
