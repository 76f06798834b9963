// Stand-in for Analytics' string preference: one key of a prefs file; null removes it.
package measurement;

import android.content.SharedPreferences;

public final class StringPref {
    private final SharedPreferences prefs;
    private final String key;

    public StringPref(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.getString(key, null);
    }

    public void set(String value) {
        prefs.edit().putString(key, value).apply();
    }
}
