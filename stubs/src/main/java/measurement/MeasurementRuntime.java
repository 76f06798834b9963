// Stand-in for Analytics' runtime: holds the components; start() runs start-up (DispatchTask kind 5) on its worker.
package measurement;

import android.content.Context;

import app.dispatch.DispatchTask;

import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementRuntime {
    public final Context context;
    public final Scheduler scheduler = new Scheduler();
    public final Logger logger = new Logger();
    public final Config config;
    public final AtomicInteger initializedCount = new AtomicInteger();
    /** Utils and prefs, initialized by start-up; registering adds the others. */
    public int expectedCount = 2;
    public final MeasurementUtils utils;
    public final MeasurementPrefs prefs;
    public final MeasurementFrontend frontend;
    public final SessionController sessionController;
    public EventTracker eventTracker;
    public AppInfo appInfo;
    public DataStore dataStore;
    public ServiceClient serviceClient;
    public String customAppId;
    public boolean ready;
    public long startTimestamp = System.currentTimeMillis();

    public MeasurementRuntime(Context context) {
        this.context = context;
        config = new Config(context);
        utils = new MeasurementUtils(this);
        prefs = new MeasurementPrefs(this);
        frontend = new MeasurementFrontend(this);
        frontend.register();
        sessionController = new SessionController(this);
        sessionController.register();
    }

    public void start(InitParams params) {
        scheduler.post(new DispatchTask(this, 5, params));
    }

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkComponent(Object component) {
        checkInitialized(component);
        if (!((Component) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkService(Object component) {
        checkComponent(component);
    }

    public AppInfo requireAppInfo() {
        checkService(appInfo);
        return appInfo;
    }

    public void ensureAppInfo() {
        requireAppInfo().checkReady();
    }

    /** Uploading needs network access. */
    public boolean canUpload() {
        return utils.hasPermission("android.permission.INTERNET")
                && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    /** The stored measurement-enabled flag, else the manifest's, else enabled. */
    public boolean isEnabled() {
        // Only the stored flag and the manifest's collection-enabled flag are read here, unlike
        // Analytics, where the firebase_analytics_collection_deactivated manifest flag also turns
        // collection off.
        Boolean enabled = prefs.readMeasurementEnabled();
        if (enabled == null) enabled = config.readBoolean("firebase_analytics_collection_enabled");
        return enabled == null || enabled;
    }

    public ServiceClient service() {
        checkService(serviceClient);
        return serviceClient;
    }
}
