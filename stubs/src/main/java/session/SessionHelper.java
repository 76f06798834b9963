// Stand-in for Analytics' session helper over the frontend's prefs and log.
package session;

import measurement.Logger;
import measurement.MeasurementFrontend;
import measurement.MeasurementPrefs;

public final class SessionHelper {
    private final MeasurementFrontend frontend;

    public SessionHelper(MeasurementFrontend frontend) {
        this.frontend = frontend;
    }

    public MeasurementPrefs prefs() {
        return frontend.prefs();
    }

    public Logger log() {
        return frontend.log();
    }
}
