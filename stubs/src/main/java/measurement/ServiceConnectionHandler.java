// Stand-in for Analytics' service connection: a disconnect posts DispatchTask kind 14.
package measurement;

import android.content.ComponentName;

import app.dispatch.DispatchTask;

public final class ServiceConnectionHandler {
    public final ServiceClient client;

    public ServiceConnectionHandler(ServiceClient client) {
        this.client = client;
    }

    public void onServiceDisconnected(ComponentName name) {
        client.scheduler().post(new DispatchTask(this, 14, name));
    }
}
