// Stand-in for Play services' SparseArray helper.
package collections;

import android.util.SparseArray;

public final class SparseArrays {
    public static boolean contains(SparseArray array, int key) {
        return array.indexOfKey(key) >= 0;
    }
}
