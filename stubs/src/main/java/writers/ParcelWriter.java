// Stand-in for Play services' SafeParcelWriter: writes the field-header parcel format ParcelReader reads.
package writers;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fixed-size fields get a short header (size in the high 16 bits); objects and variable-size fields
 * get 0xFFFF and a size int that finishHeader fills in. A null value writes no field.
 */
public final class ParcelWriter {
    private static void header(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    // Returns the position the size is counted from; pass it to finishHeader.
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) return;
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(value);
        finishHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) return;
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value == null) return;
        int start = beginHeader(parcel, id);
        parcel.writeTypedArray(value, flags);
        finishHeader(parcel, start);
    }

    /**
     * Writes one headed object. Field ids alternate with values, and each value is written by its
     * type: Integer, Boolean, Long, Float, Double, String, IBinder, Bundle, Parcelable, Parcelable[],
     * int[] or a List of Parcelables.
     */
    public static void writeObject(Parcel parcel, int flags, Object... fields) {
        int start = beginHeader(parcel, 20293);
        for (int i = 0; i < fields.length; i += 2) {
            int id = (Integer) fields[i];
            Object value = fields[i + 1];
            if (value instanceof Integer) {
                writeInt(parcel, id, (Integer) value);
            } else if (value instanceof Boolean) {
                writeBoolean(parcel, id, (Boolean) value);
            } else if (value instanceof Long) {
                header(parcel, id, 8);
                parcel.writeLong((Long) value);
            } else if (value instanceof Float) {
                header(parcel, id, 4);
                parcel.writeFloat((Float) value);
            } else if (value instanceof Double) {
                header(parcel, id, 8);
                parcel.writeDouble((Double) value);
            } else if (value instanceof String) {
                writeString(parcel, id, (String) value);
            } else if (value instanceof IBinder) {
                writeBinder(parcel, id, (IBinder) value);
            } else if (value instanceof Bundle) {
                writeBundle(parcel, id, (Bundle) value);
            } else if (value instanceof Parcelable) {
                writeParcelable(parcel, id, (Parcelable) value, flags);
            } else if (value instanceof Parcelable[]) {
                writeTypedArray(parcel, id, (Parcelable[]) value, flags);
            } else if (value != null) {
                int fieldStart = beginHeader(parcel, id);
                if (value instanceof int[]) {
                    parcel.writeIntArray((int[]) value);
                } else {
                    parcel.writeTypedList((List) value);
                }
                finishHeader(parcel, fieldStart);
            }
        }
        finishHeader(parcel, start);
    }
}
