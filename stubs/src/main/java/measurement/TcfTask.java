// Stand-in for Analytics' TCF refresh, posted when a TCF preference changes.
package measurement;

public final class TcfTask implements Runnable {
    private final MeasurementFrontend frontend;

    /** The runtime and kind are not used by the stand-in. */
    public TcfTask(MeasurementFrontend frontend, MeasurementRuntime runtime, int kind) {
        this.frontend = frontend;
    }

    @Override
    public void run() {
        frontend.refreshTcfData();
    }
}
