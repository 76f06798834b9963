// Stand-in for Play services' certificate lookup response parcel.
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class CertificateLookupResponse implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(22);
    public final boolean allowed;
    public final String message;
    public final int status;
    public final int firstPartyStatus;

    public CertificateLookupResponse(int status, int firstPartyStatus, String message, boolean allowed) {
        this.status = status;
        this.firstPartyStatus = firstPartyStatus;
        this.message = message;
        this.allowed = allowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, allowed, 2, message, 3, status, 4, firstPartyStatus);
    }
}
