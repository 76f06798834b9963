// Stand-in for Analytics' config: flags and the manifest's meta-data (no server config here).
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class Config {
    /** A copy of the app's manifest meta-data. */
    public final Bundle metaData = new Bundle();
    public ConfigSource configSource;
    /** The debug app set with adb (debug.firebase.analytics.app); none here. */
    public String expectedAppId;

    public Config(Context context) {
        try {
            Bundle manifest = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (manifest != null) metaData.putAll(manifest);
        } catch (PackageManager.NameNotFoundException e) {
            // No meta-data.
        }
    }

    public boolean isEnabled(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }

    /** A manifest consent default; the second value is not used by the stand-in. */
    public ConsentValue readConsent(String key, boolean dma) {
        return ConsentValue.of(readBoolean(key));
    }

    public Boolean readBoolean(String key) {
        return metaData.containsKey(key) ? metaData.getBoolean(key) : null;
    }

    /** True only inside Play services' own measurement service, never in an app. */
    public boolean isRunningInService() {
        return false;
    }

    public boolean hasCollectionOverride() {
        return metaData.containsKey("firebase_analytics_collection_enabled");
    }
}
