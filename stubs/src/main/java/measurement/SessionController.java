// Stand-in for Analytics' session controller: its timer ends the session after the timeout.
package measurement;

public final class SessionController extends Component {
    public final DelayedTask timer;

    public SessionController(MeasurementRuntime runtime) {
        super(runtime);
        timer = new DelayedTask(this, MeasurementPrefs.SESSION_TIMEOUT, () -> runtime.prefs.sessionId.set(0L));
    }
}
