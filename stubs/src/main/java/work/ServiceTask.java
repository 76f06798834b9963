// Stand-in for Analytics' service call that sends the default event parameters to the measurement service.
package work;

import android.os.Bundle;
import android.os.RemoteException;

import measurement.AppDetails;
import measurement.ServiceClient;

public final class ServiceTask implements Runnable {
    private final ServiceClient client;
    private final Bundle params;

    /** The app details and kind are not used by the stand-in. */
    public ServiceTask(ServiceClient client, AppDetails app, Bundle params, int kind) {
        this.client = client;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            client.service.setDefaultEventParameters(params);
            client.onServiceCallDone();
        } catch (RemoteException e) {
            client.log().error.logArg(e, "Failed to send default event parameters to the service");
        }
    }
}
