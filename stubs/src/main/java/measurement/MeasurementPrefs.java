// Stand-in for Analytics' stored state: the prefs file "com.google.android.gms.measurement.prefs".
package measurement;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import java.util.Map;

public final class MeasurementPrefs extends Component {
    /** A session ends after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT = 1_800_000L;
    private static final String TRIGGER_PREFIX = "trigger_timestamp_";

    public final SharedPreferences preferences;
    public final LongPref firstOpenTime;
    public final LongPref sessionId;
    public final LongPref lastActivity;
    public final StringPref appInstanceId;
    public final StringPref rolloutState;
    /** Written by setUserProperty("allow_personalized_ads", ...). */
    public final StringPref personalization;
    public final StringPref pendingConsent;
    public final BoolPref initCompleted = new BoolPref("init_completed");
    public final Params defaultParams = new Params();

    public MeasurementPrefs(MeasurementRuntime runtime) {
        super(runtime);
        preferences = runtime.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        firstOpenTime = new LongPref(preferences, "first_open_time");
        sessionId = new LongPref(preferences, "session_id");
        lastActivity = new LongPref(preferences, "last_activity_time");
        appInstanceId = new StringPref(preferences, "app_instance_id");
        rolloutState = new StringPref(preferences, "rollout_state");
        personalization = new StringPref(preferences, "allow_personalized_ads");
        pendingConsent = new StringPref(preferences, "pending_consent");
    }

    public SharedPreferences store() {
        return preferences;
    }

    /** The app's default prefs, where TCF strings are kept. */
    public SharedPreferences defaultPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    public ConsentSettings consent() {
        return ConsentSettings.decode(preferences.getString("consent_settings", null));
    }

    public boolean canOverride(int source) {
        return ConsentSettings.isHigherPrecedence(source, consent().source);
    }

    public DmaConsent dmaConsent() {
        ConsentSettings stored = ConsentSettings.decode(preferences.getString("dma_consent_settings", null));
        return new DmaConsent(stored.values, stored.source, null, null);
    }

    public Boolean readMeasurementEnabled() {
        checkOnWorkerThread();
        return preferences.contains("measurement_enabled") ? preferences.getBoolean("measurement_enabled", true) : null;
    }

    public void writeMeasurementEnabled(Boolean enabled) {
        checkOnWorkerThread();
        SharedPreferences.Editor edit = preferences.edit();
        if (enabled == null) edit.remove("measurement_enabled");
        else edit.putBoolean("measurement_enabled", enabled);
        edit.apply();
    }

    public void setDeferredCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** The timestamp of the last registered trigger URI of each source. */
    public SparseArray<Long> triggerTimestamps() {
        SparseArray<Long> timestamps = new SparseArray<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(TRIGGER_PREFIX)) {
                timestamps.put(Integer.parseInt(entry.getKey().substring(TRIGGER_PREFIX.length())), (Long) entry.getValue());
            }
        }
        return timestamps;
    }

    public void saveTriggerTimestamp(int source, long timestamp) {
        preferences.edit().putLong(TRIGGER_PREFIX + source, timestamp).apply();
    }

    /**
     * The session timeout is fixed at 30 minutes in this stub, unlike Analytics, where
     * FirebaseAnalytics.setSessionTimeoutDuration changes it.
     */
    public boolean isSessionExpired(long now) {
        return now - lastActivity.get() > SESSION_TIMEOUT;
    }

    public final class BoolPref {
        private final String key;

        BoolPref(String key) {
            this.key = key;
        }

        public void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /** Default event parameters, kept in memory. */
    public static final class Params {
        public final Bundle values = new Bundle();

        public Bundle toBundle() {
            return new Bundle(values);
        }
    }
}
