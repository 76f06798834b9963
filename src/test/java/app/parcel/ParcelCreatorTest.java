/*
 * Round-trips every type id of ParcelCreator. sample builds an instance of the class behind each
 * id by reflection, giving each field a different value. written serializes it, createFromParcel
 * reads it back, and describe turns both objects into deep text for comparison. The second test
 * writes raw parcels with ParcelWriter to check that unknown fields are skipped and that malformed
 * objects raise ParseException. counter is shared by all sample calls, so values differ across
 * fields and nested objects.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.*;

import java.lang.reflect.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import measurement.UserAttributeParcel;
import providers.ProviderStatus;
import readers.ParcelReader;
import writers.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * Rises on every sample call, including nested ones, so no two generated numbers or strings
     * repeat within a test.
     */
    private int counter;

    // A value of the type with distinct values in every field, nested parcelables too.
    private Object sample(Type type) throws Exception {
        // Parameterized types such as ArrayList<T> are reduced to their raw class for the checks
        // below, and the type arguments are kept for the element.
        Class<?> c = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        int n = ++counter;
        if (c == int.class) return n;
        // The shift puts the value above the int range, e.g. n = 2 gives 17179869184, so a field
        // written or read as an int would not compare equal.
        if (c == long.class || c == Long.class) return (long) n << 33;
        if (c == float.class || c == Float.class) return n + 0.5f;
        if (c == Double.class) return n + 0.25;
        // Booleans cannot be unique, so true is used, which differs from the default false.
        if (c == boolean.class) return true;
        if (c == String.class) return "s" + n;
        if (c == IBinder.class) return new Binder();
        if (c == Uri.class) return Uri.parse("content://x/" + n);
        if (c == Intent.class) return new Intent("action" + n);
        if (c == Account.class) return new Account("a" + n, "t");
        if (c == Bundle.class) { Bundle b = new Bundle(); b.putString("k", "v" + n); return b; }
        if (c == int[].class) return new int[] {n, n + 1};
        if (c == ArrayList.class) {
            ArrayList<Object> list = new ArrayList<>();
            // A one-element list whose element is sampled from the declared type argument.
            list.add(sample(((ParameterizedType) type).getActualTypeArguments()[0]));
            return list;
        }
        if (c.isArray()) { Object a = Array.newInstance(c.getComponentType(), 1); Array.set(a, 0, sample(c.getComponentType())); return a; }
        // Non-parcelable types and android parcelables not handled above get null.
        if (!Parcelable.class.isAssignableFrom(c) || c.getPackage().getName().startsWith("android")) return null; // PendingIntent
        Constructor<?> ctor = c.getConstructors()[0];
        // Picks the constructor with the most parameters so that every field can get a value. On a
        // tie the earlier one in getConstructors order stays.
        for (Constructor<?> k : c.getConstructors()) if (k.getParameterCount() > ctor.getParameterCount()) ctor = k;
        Type[] params = ctor.getGenericParameterTypes();
        Object[] args = new Object[params.length];
        // Arguments are built recursively, so nested parcelables are filled the same way.
        for (int i = 0; i < params.length; i++) args[i] = sample(params[i]);
        return ctor.newInstance(args);
    }

    // Every public field, deeply, as text; binders by identity.
    private static String describe(Object v) throws Exception {
        // Leaf values compare by their string form. Binders are handled next because their string
        // form would not show identity.
        if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean || v instanceof Uri || v instanceof Account) return String.valueOf(v);
        if (v instanceof IBinder) return "binder@" + System.identityHashCode(v);
        if (v instanceof Intent) return ((Intent) v).toUri(0);
        // Lists become arrays so they share the array branch below.
        if (v instanceof List) v = ((List<?>) v).toArray();
        StringBuilder s = new StringBuilder("[");
        if (v instanceof Bundle) {
            // Keys are sorted so the text does not depend on the Bundle's iteration order.
            for (String k : new TreeSet<>(((Bundle) v).keySet())) s.append(k).append('=').append(describe(((Bundle) v).get(k))).append(',');
        } else if (v.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(v); i++) s.append(describe(Array.get(v, i))).append(',');
        } else {
            // The class name is prefixed so that two classes with the same fields still differ.
            s.insert(0, v.getClass().getSimpleName());
            // Only public instance fields count; static ones such as CREATOR are skipped.
            for (Field f : v.getClass().getFields()) if (!Modifier.isStatic(f.getModifiers())) s.append(f.getName()).append('=').append(describe(f.get(v))).append(',');
        }
        return s.append(']').toString();
    }

    private static Parcel written(Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads from the first byte written.
        parcel.setDataPosition(0);
        return parcel;
    }

    // Each id's type, written in the format, reads back field for field as that class (8 a bare
    // binder, 18 through writeServiceRequest); newArray gives that class; 29 and negative ids are UserAttributeParcel.
    @Test
    public void everyTypeIdReadsBackWhatWasWrittenAndNewArrayMatches() throws Exception {
        // The range includes ids below 0 and above 28 to cover the fallback class.
        for (int id = -2; id <= 29; id++) {
            ParcelCreator creator = new ParcelCreator(id);
            Object[] array = creator.newArray(3);
            // The component type of newArray shows which class the creator stands for.
            Class<?> type = array.getClass().getComponentType();
            assertEquals(3, array.length);
            if (id < 0 || id > 28) assertSame(UserAttributeParcel.class, type);
            else assertEquals(id, ((ParcelCreator) type.getField("CREATOR").get(null)).typeId);
            Parcelable original = (Parcelable) sample(type);
            Object read = creator.createFromParcel(written(original));
            assertSame("id " + id, type, read.getClass());
            assertEquals("id " + id, describe(original), describe(read));
        }
    }

    @Test
    public void unknownFieldsAreSkippedAndBadObjectsThrow() {
        Parcel parcel = Parcel.obtain();
        // beginHeader returns the position that finishHeader later needs to close the object.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Fields 7 and 40 are written between the known fields 1 and 2. The reader must skip them
        // and still find field 2 after them.
        ParcelWriter.writeInt(parcel, 7, 99);
        ParcelWriter.writeString(parcel, 1, "id");
        ParcelWriter.writeString(parcel, 40, "unknown");
        ParcelWriter.writeInt(parcel, 2, 3);
        ParcelWriter.finishHeader(parcel, start);
        parcel.setDataPosition(0);
        ProviderStatus status = (ProviderStatus) new ParcelCreator(5).createFromParcel(parcel);
        assertEquals("id", status.id);
        assertEquals(3, status.scope);

        // The object claims 4 bytes, but its int field takes 8, so reading runs past its end.
        Parcel overrun = Parcel.obtain();
        start = ParcelWriter.beginHeader(overrun, 20293);
        ParcelWriter.writeInt(overrun, 2, 3);
        ParcelWriter.finishHeader(overrun, start);
        // Goes back to the slot just before start and overwrites the length written by
        // finishHeader with 4.
        overrun.setDataPosition(start - 4);
        overrun.writeInt(4);
        overrun.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> new ParcelCreator(5).createFromParcel(overrun));

        Parcel headless = Parcel.obtain();
        // A field is written with no enclosing header, so the reader finds no object start.
        ParcelWriter.writeInt(headless, 2, 3);
        headless.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> new ParcelCreator(5).createFromParcel(headless));
    }
}
