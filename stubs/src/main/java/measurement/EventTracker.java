// Stand-in for Analytics' event tracker: a component with nothing to track here.
package measurement;

public final class EventTracker extends Component {
    public EventTracker(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void start() {
        register();
    }
}
