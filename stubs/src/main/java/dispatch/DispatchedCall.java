// Stand-in for Play services' RemoteCall lambdas; kind 5 (the only one used) asks the app set service for the ID.
package dispatch;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.appset.AppSetIdClient;
import app.appset.AppSetIdTaskCallback;
import app.appset.AppSetServiceProxy;
import client.GmsServiceClient;
import tasks.TaskSource;

public final class DispatchedCall {
    public final int kind;
    public final AppSetIdClient client;

    public DispatchedCall(int kind, AppSetIdClient client) {
        this.kind = kind;
        this.client = client;
    }

    /** Sends the service a callback that completes the source (AppSetIdCallbackStub reads the answer). */
    public void accept(GmsServiceClient connected, TaskSource source) throws RemoteException {
        IBinder binder = ((AppSetServiceProxy) connected.service).binder;
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(0); // no request parameters
            data.writeStrongBinder(new AppSetIdTaskCallback(source));
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
