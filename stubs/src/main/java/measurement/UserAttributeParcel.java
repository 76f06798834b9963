// Stand-in for measurement's user attribute parcel: a name and one long, float, double or string value.
package measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class UserAttributeParcel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(29);
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    // The value slot that is set, or null.
    public Object get() {
        if (longValue != null) return longValue;
        if (floatValue != null) return floatValue;
        if (doubleValue != null) return doubleValue;
        return stringValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, version, 2, name, 3, timestamp, 4, longValue, 5, floatValue,
                6, stringValue, 7, origin, 8, doubleValue);
    }
}
