// Stand-in for Analytics' local data store, the database "google_app_measurement_local.db".
package measurement;

public final class DataStore extends Component {
    public DataStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void resetData() {
        context().deleteDatabase("google_app_measurement_local.db");
    }
}
