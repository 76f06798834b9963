// Stand-in for Play services' certificate lookup query parcel.
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ConsentInfo implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(21);
    public final String packageName;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeys;
    public final IBinder context;
    public final boolean chimera;
    public final boolean hosted;

    public ConsentInfo(String packageName, boolean allowTestKeys, boolean ignoreTestKeys, IBinder context, boolean chimera, boolean hosted) {
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeys = ignoreTestKeys;
        this.context = context;
        this.chimera = chimera;
        this.hosted = hosted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, packageName, 2, allowTestKeys, 3, ignoreTestKeys, 4, context,
                5, chimera, 6, hosted);
    }
}
