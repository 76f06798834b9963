// Stand-in for Mobile Ads' version info parcel.
package settings;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class SettingsEntry implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(1);
    public final String version;
    public final int apkVersion;
    public final int clientVersion;
    public final boolean clientJar;
    public final boolean liteSdk;

    public SettingsEntry(String version, int apkVersion, int clientVersion, boolean clientJar, boolean liteSdk) {
        this.version = version;
        this.apkVersion = apkVersion;
        this.clientVersion = clientVersion;
        this.clientJar = clientJar;
        this.liteSdk = liteSdk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 2, version, 3, apkVersion, 4, clientVersion, 5, clientJar, 6, liteSdk);
    }
}
