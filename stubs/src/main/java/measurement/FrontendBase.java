// Stand-in for the base of Analytics' frontend.
package measurement;

public class FrontendBase extends Component {
    public FrontendBase(MeasurementRuntime runtime) {
        super(runtime);
    }

    public AppInfo appInfo() {
        return ((MeasurementRuntime) runtime).requireAppInfo();
    }
}
