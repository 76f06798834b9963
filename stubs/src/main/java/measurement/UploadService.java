// Stand-in for Analytics' upload service: start() builds its components (DispatchTask kind 16), post() queues
// work (kind 15). Nothing is uploaded; attributes are kept in memory.
package measurement;

import android.content.Context;

import app.dispatch.DispatchTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UploadService {
    private final MeasurementRuntime runtime;
    public final ConfigSource configSource = new ConfigSource();
    public NetworkChecker networkChecker;
    public EventStore store;
    public UploadPrefs uploadPrefs;
    public UploadWorker uploadWorker;
    public SessionTracker sessionTracker;
    public AudienceEvaluator audienceEvaluator;
    public NetworkClient networkClient;
    public int initializedCount;
    /** The store, prefs, worker, session tracker and audience evaluator. */
    public final int expectedCount = 5;
    public boolean initialized;
    public List<Runnable> pendingRunnables;
    /** Attribute values by app ID and name. */
    public final Map<String, Object> attributes = new HashMap<>();

    public UploadService(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void start() {
        scheduler().post(new DispatchTask(this, 16, null));
    }

    public void post(Runnable work) {
        scheduler().post(new DispatchTask(this, work));
    }

    public Scheduler scheduler() {
        return runtime.scheduler;
    }

    public Config config() {
        return runtime.config;
    }

    public Logger log() {
        return runtime.logger;
    }

    public Context context() {
        return runtime.context;
    }

    public static void checkRegistered(EventStore store) {
        if (store == null) throw new IllegalStateException("Upload Component not created");
    }

    public void onInitialized() {
        log().debug.log("Upload service initialized");
    }

    public void ensureReady() {
        if (!initialized) throw new IllegalStateException("UploadController is not initialized");
    }

    public void processQueue() {
        List<Runnable> queue = pendingRunnables;
        pendingRunnables = null;
        for (Runnable work : queue) {
            work.run();
        }
    }

    /** Only the app this runs in is known. */
    public AppDetails getAppMetadata(String appId) {
        return appId.equals(context().getPackageName()) ? new AppDetails(appId) : null;
    }

    public void deleteAttribute(ConditionalUserPropertyParcel info, AppDetails app) {
        attributes.remove(app.appId + "/" + info.value.name);
    }

    public void saveAttribute(ConditionalUserPropertyParcel info, AppDetails app) {
        attributes.put(app.appId + "/" + info.value.name, info.value.get());
    }
}
