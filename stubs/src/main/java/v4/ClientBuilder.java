// Stand-in for Play services' Api.AbstractClientBuilder; kind 1 (the only one used) builds the app set client.
package v4;

import android.content.Context;
import android.os.Looper;

import app.appset.AppSetClient;
import client.ClientSettings;
import client.GmsServiceClient;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    public GmsServiceClient build(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        return new AppSetClient(context, looper, settings, callbacks, failedListener);
    }
}
