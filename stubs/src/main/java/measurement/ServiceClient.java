// Stand-in for Analytics' client of the device's measurement service. Play services is absent here, so
// nothing connects: calls wait in the queue unless a service is set.
package measurement;

import app.dispatch.DispatchTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceClient extends Component {
    public RemoteMeasurement service;
    public final List<Runnable> queue = new ArrayList<>();

    public ServiceClient(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void sendCurrentScreen(ScreenInfo screen) {
        scheduler().post(new DispatchTask(this, 13, screen));
    }

    public boolean canUseService() {
        return service != null;
    }

    public void runOrQueue(Runnable call) {
        checkOnWorkerThread();
        if (service != null) {
            call.run();
        } else {
            queue.add(call);
            connectIfNeeded();
        }
    }

    /** Queues the consent for the service; connects at once only when asked. */
    public void sendWhenReady(boolean connectNow) {
        queue.add(new ConsentSync(this, 1));
        if (connectNow) connectIfNeeded();
    }

    public void connectIfNeeded() {
        if (service == null) log().debug.log("No measurement service to connect to");
    }

    public void disconnect() {
        service = null;
    }

    /** Without a service the stored instance ID is the answer. */
    public void fetchAppInstanceId(AtomicReference<String> result) {
        result.set(((MeasurementRuntime) runtime).prefs.appInstanceId.get());
    }

    /** The flag is not used by the stand-in. */
    public AppDetails appMetadata(boolean full) {
        return new AppDetails(context().getPackageName());
    }

    /** The stand-in keeps no idle-disconnect timer. */
    public void onServiceCallDone() {
    }
}
