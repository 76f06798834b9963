package prefs;

import android.content.Context;

/** The app's int writer into the "com.dradanix.joza.datastore" preferences. */
public final class PreferenceWriter {
    public static boolean putInt(Context context, String key, int value) {
        context.getSharedPreferences("com.dradanix.joza.datastore", 0).edit().putInt(key, value).apply();
        return true;
    }
}
