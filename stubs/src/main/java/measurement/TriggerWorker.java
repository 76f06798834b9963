// Stand-in for Analytics' trigger fetch: the platform's attribution API is absent, so the frontend gets no trigger URIs.
package measurement;

import java.util.ArrayList;

public final class TriggerWorker implements Runnable {
    private final MeasurementFrontend frontend;

    /** The kind is not used by the stand-in. */
    public TriggerWorker(MeasurementFrontend frontend, int kind) {
        this.frontend = frontend;
    }

    @Override
    public void run() {
        frontend.addTriggers(new ArrayList<>());
    }
}
