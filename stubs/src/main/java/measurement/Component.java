// Stand-in for Analytics' component base: belongs to a runtime, is initialized once, runs on its worker.
package measurement;

import android.content.Context;

public class Component {
    /** The MeasurementRuntime; callers cast it. */
    public final Object runtime;
    public boolean initialized;

    public Component(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    /** Counts the component for start-up and initializes it at once. */
    public void register() {
        MeasurementRuntime owner = (MeasurementRuntime) runtime;
        owner.expectedCount++;
        onInitialize();
        owner.initializedCount.incrementAndGet();
        initialized = true;
    }

    public void onInitialize() {
    }

    public void checkReady() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    /** Any thread may use a component; it only has to belong to a runtime. */
    public void checkAccess() {
        MeasurementRuntime.checkInitialized(runtime);
    }

    public void checkOnWorkerThread() {
        scheduler().checkOnWorkerThread();
    }

    public Scheduler scheduler() {
        return ((MeasurementRuntime) runtime).scheduler;
    }

    public Logger log() {
        return ((MeasurementRuntime) runtime).logger;
    }

    public Context context() {
        return ((MeasurementRuntime) runtime).context;
    }
}
