/*
 * Connects a GMS client to the app set service: it names the start action and interface descriptor
 * used to bind, sets the minimum service version, and turns the bound IBinder into an
 * AppSetServiceProxy.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.ClientSettings;
import client.GmsServiceClient;

import com.google.android.gms.internal.ads.vi1;

import common.FeatureVersion;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public final class AppSetClient extends GmsServiceClient {
    public AppSetClient(Context context, Looper looper, ClientSettings callbacks, ConnectionCallbacks connectionListener, ConnectionFailedListener failedListener) {
        super(context, looper, 300, callbacks, connectionListener, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        // The same minimum version that AppSetIdClient.getAppSetId checks before it issues a call.
        return 212800000;
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) return null;

        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // A binder in the same process can return its own local AppSetServiceProxy, which is
        // reused; otherwise the remote binder is wrapped in a new proxy.
        return (localInterface instanceof AppSetServiceProxy)
                ? (AppSetServiceProxy) localInterface
                : new AppSetServiceProxy(binder);
    }

    @Override
    public final FeatureVersion[] getFeatures() {
        return vi1.m;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean isAuthRequired() {
        // Binding to this service requires authentication.
        return true;
    }
}
