// Stand-in for Analytics' watcher of consent left pending from an earlier run.
package measurement;

public final class ConsentWatcher {
    public final MeasurementRuntime runtime;

    public ConsentWatcher(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean isReady() {
        return runtime.ready;
    }

    public boolean hasPending() {
        return runtime.prefs.pendingConsent.get() != null;
    }
}
