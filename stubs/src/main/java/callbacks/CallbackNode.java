// Stand-in for two Play services helpers under one name: a node of the toString helper's value list
// (first = value, second = next node) and the future callback of a trigger URI registration
// (first = the measurement.TriggerUriParcel, second = the measurement.MeasurementFrontend).
package callbacks;

import measurement.TriggerUriParcel;
import measurement.MeasurementFrontend;

public final class CallbackNode {
    public final int kind;
    public final int index;
    public Object first;
    public Object second;

    public CallbackNode(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    /** Keeps the registered token's time, so older tokens of its source are not registered again. */
    public void onSuccess() {
        TriggerUriParcel token = (TriggerUriParcel) first;
        ((MeasurementFrontend) second).prefs().saveTriggerTimestamp(token.source, token.timestamp);
    }

    public void onFailure(Throwable failure) {
        MeasurementFrontend frontend = (MeasurementFrontend) second;
        frontend.registrationPending = false;
        frontend.log().error.logArg(failure, "registerTriggerAsync failed with throwable");
    }
}
