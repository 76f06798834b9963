// Stand-in for Analytics' frontend: consent, collection, triggers and session state; its public calls post DispatchTask kinds 7 to 11.
package measurement;

import android.content.SharedPreferences;

import app.dispatch.DispatchTask;
import callbacks.CallbackNode;
import callbacks.EventHook;
import com.google.android.gms.internal.measurement.b1_2;
import session.SessionHelper;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class MeasurementFrontend extends FrontendBase {
    public boolean registrationPending;
    public int triggerState;
    public SharedPreferences.OnSharedPreferenceChangeListener prefsListener;
    public TcfTask tcfTask;
    public final ConsentWatcher consentWatcher;
    public EventHook eventHook;
    public String appInstanceId;
    private final ArrayDeque<TriggerUriParcel> triggers = new ArrayDeque<>();
    private final SessionHelper sessionHelper = new SessionHelper(this);

    public MeasurementFrontend(MeasurementRuntime runtime) {
        super(runtime);
        consentWatcher = new ConsentWatcher(runtime);
    }

    public void addTriggers(List<TriggerUriParcel> tokens) {
        scheduler().post(new DispatchTask(tokens, 7, this));
    }

    public void setAppTag(String tag) {
        scheduler().post(new DispatchTask(tag, 8, this));
    }

    public void getSessionId(b1_2 receiver) {
        scheduler().post(new DispatchTask(this, 9, receiver));
    }

    public void setMeasurementEnabled(Boolean enabled) {
        scheduler().post(new DispatchTask(this, 10, enabled));
    }

    public void updateDmaConsent(DmaConsent consent) {
        scheduler().post(new DispatchTask(this, 11, consent));
    }

    public Config config() {
        return ((MeasurementRuntime) runtime).config;
    }

    public MeasurementPrefs prefs() {
        return ((MeasurementRuntime) runtime).prefs;
    }

    public ServiceClient service() {
        return ((MeasurementRuntime) runtime).service();
    }

    public SessionHelper sessionHelper() {
        return sessionHelper;
    }

    public ArrayDeque<TriggerUriParcel> pendingTriggers() {
        return triggers;
    }

    /**
     * Registers the next pending trigger URI, one at a time; DispatchTask kind 24 finishes each
     * registration. The platform's attribution API is absent here, so a registration completes at once.
     */
    public void processPendingTriggers() {
        checkOnWorkerThread();
        TriggerUriParcel token = registrationPending ? null : triggers.poll();
        if (token == null) return;
        registrationPending = true;
        CallbackNode callback = new CallbackNode(24, 0);
        callback.first = token;
        callback.second = this;
        scheduler().post(new DispatchTask(callback, 24, CompletableFuture.completedFuture(token.uri)));
    }

    /** Stores consent from a source of at least the stored precedence; time and flag are not kept. */
    public void setConsent(ConsentSettings consent, long timestamp, boolean initial) {
        if (!prefs().canOverride(consent.source)) {
            log().info.logArg(consent.source, "Lower precedence consent source ignored, proposed source");
            return;
        }
        prefs().store().edit().putString("consent_settings", consent.encode()).apply();
    }

    public void applyConsent(ConsentSettings consent) {
        log().verbose.logArg(consent.encode(), "Applying consent");
    }

    public void setDmaConsent(DmaConsent consent, boolean initial) {
        if (ConsentSettings.isHigherPrecedence(consent.source, prefs().dmaConsent().source)) {
            prefs().store().edit().putString("dma_consent_settings", consent.settings).apply();
        }
    }

    /** Keeps the property in the prefs under its name; origin and flag are not kept. */
    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
        prefs().store().edit().putString(name, value).apply();
    }

    /** The stand-in derives no consent from TCF strings. */
    public void refreshTcfData() {
        log().debug.log("TCF data read");
    }

    public void restoreInstanceId(String id) {
        appInstanceId = id;
    }

    /** Starts a session unless one is running, and marks activity now. */
    public void onCollectionEnabled() {
        long now = System.currentTimeMillis();
        MeasurementPrefs prefs = prefs();
        if (prefs.isSessionExpired(now)) prefs.sessionId.set(now / 1000L);
        prefs.lastActivity.set(now);
    }

    public void setCollectionEnabled(Boolean enabled, boolean persist) {
        if (persist) prefs().writeMeasurementEnabled(enabled);
        if (((MeasurementRuntime) runtime).isEnabled()) onCollectionEnabled();
    }
}
