// Stand-in for Analytics' consent upload: sends the stored DMA consent to the measurement service.
package measurement;

import android.os.RemoteException;

public final class ConsentSync implements Runnable {
    private final ServiceClient client;

    /** The kind is not used by the stand-in. */
    public ConsentSync(ServiceClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        try {
            client.service.setConsent(((MeasurementRuntime) client.runtime).prefs.dmaConsent().settings);
            client.onServiceCallDone();
        } catch (RemoteException e) {
            client.log().error.logArg(e, "Failed to send consent settings to the service");
        }
    }
}
