// Stand-in for Analytics' long preference: one key of a prefs file, 0 when unset.
package measurement;

import android.content.SharedPreferences;

public final class LongPref {
    private final SharedPreferences prefs;
    private final String key;

    public LongPref(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        return prefs.getLong(key, 0L);
    }

    public void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
