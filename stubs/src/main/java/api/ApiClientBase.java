// Stand-in for Play services' GoogleApi: runs a call on a freshly bound service client.
package api;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import calls.TaskApiCall;
import client.ClientSettings;
import client.GmsServiceClient;
import com.google.android.gms.common.api.Status;
import tasks.Task;
import tasks.TaskSource;

public abstract class ApiClientBase {
    public final Context apiContext;
    public final Api api;

    public ApiClientBase(Context context, Api api, ApiOptions options, ApiSettings settings) {
        this.apiContext = context;
        this.api = api;
    }

    /** Binds the API's service and, once connected, makes the call's remote call; the task gets its answer. */
    public Task execute(int method, TaskApiCall call) {
        TaskSource source = new TaskSource();
        AtomicReference<GmsServiceClient> client = new AtomicReference<>();
        client.set(api.builder.build(apiContext, Looper.getMainLooper(), new ClientSettings(), () -> {
            try {
                call.remoteCall.accept(client.get(), source);
            } catch (RemoteException e) {
                source.setException(new ApiException(new Status(8, e.toString(), null, null)));
            }
        }, result -> source.setException(new ApiException(new Status(result.errorCode, null, null, result)))));
        client.get().connect();
        return source.task;
    }
}
