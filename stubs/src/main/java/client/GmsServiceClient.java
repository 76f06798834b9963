// Stand-in for Play services' GmsClient: binds Play services' service by its start action.
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ErrorResolution;
import common.FeatureVersion;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public abstract class GmsServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings settings;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener failedListener;
    /** The service interface once connected. */
    public IInterface service;

    public GmsServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    /**
     * Returns 0, where BaseGmsClient returns the Play services version code; connect here never
     * reads it.
     */
    public int getMinApkVersion() {
        return 0;
    }

    public abstract IInterface asInterface(IBinder binder);

    public FeatureVersion[] getFeatures() {
        return new FeatureVersion[0];
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public boolean isAuthRequired() {
        return false;
    }

    /**
     * Unlike BaseGmsClient, onConnected runs on the binding callback's thread and is not posted to
     * the looper, which nothing here uses.
     */
    public void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = asInterface(binder);
                connectionCallbacks.onConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only clears the interface; BaseGmsClient also reports onConnectionSuspended to
                // the connection callbacks.
                service = null;
            }
        };
        // 1 is SERVICE_MISSING.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            failedListener.onConnectionFailed(new ErrorResolution(1));
        }
    }
}
