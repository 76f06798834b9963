// Stand-in for Play services' connection result parcel: an error code and its resolution.
package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ErrorResolution implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(19);
    public final int version;
    public final int errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ErrorResolution(int version, int errorCode, PendingIntent resolution, String message) {
        this.version = version;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    public ErrorResolution(int errorCode) {
        this(1, errorCode, null, null);
    }

    @Override
    public String toString() {
        // Shows the code as a plain number; the public ConnectionResult.toString names it instead,
        // as in statusCode=SERVICE_MISSING.
        return "ErrorResolution{errorCode=" + errorCode + ", resolution=" + resolution + ", message=" + message + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, version, 2, errorCode, 3, resolution, 4, message);
    }
}
