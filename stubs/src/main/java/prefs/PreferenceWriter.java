// Stand-in for the app's preference store helper: writes one int into "com.dradanix.joza.datastore".
package prefs;

import android.content.Context;

public final class PreferenceWriter {
    public static boolean putInt(Context context, String key, int value) {
        context.getSharedPreferences("com.dradanix.joza.datastore", 0).edit().putInt(key, value).apply();
        return true;
    }
}
