/*
 * Receives the app set service's binder reply and completes a task with it. onTransact hands work
 * to dispatchTransaction, which checks the interface token and handles only transaction 1. That
 * transaction reads an optional Status and an optional ProviderStatus from the parcel. It then
 * either sets an AppSetIdInfo result or an ApiException on the TaskSource held by the
 * AppSetIdTaskCallback subclass.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import api.ApiException;
import api.ResolvableApiException;

import appsetid.AppSetIdInfo;
import providers.ProviderStatus;

import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        // Registers this object under the callback descriptor, so queryLocalInterface on it
        // returns itself and the token check in dispatchTransaction matches.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel dataRequest, Parcel parcelReply, int flags) throws RemoteException {
        return dispatchTransaction(code, dataRequest, parcelReply, flags);
    }

    public final boolean dispatchTransaction(int code, Parcel dataRequest, Parcel parcelReply, int flags) throws RemoteException {
        Status status = null;
        // 16777215 is Binder.LAST_CALL_TRANSACTION. Codes above it are system transactions and go
        // to Binder's default handling; codes within range must carry this interface's token.
        if (code > 16777215) {
            if (super.onTransact(code, dataRequest, parcelReply, flags)) return true;
        } else {
            dataRequest.enforceInterface(getInterfaceDescriptor());
        }

        // Any code other than 1, including a system code the superclass declined, is reported as
        // not handled.
        if (code != 1) return false;

        // Transaction 1 carries the call status followed by the app set info
        Parcelable.Creator<Status> statusCreator = Status.CREATOR;
        // Each parcelable is preceded by an int flag. A zero flag means null and nothing follows,
        // so the reads must stay in this order.
        int parcelableFlag = dataRequest.readInt();
        if (parcelableFlag != 0) {
            status = statusCreator.createFromParcel(dataRequest);
        }

        Parcelable.Creator<ProviderStatus> providerCreator = ProviderStatus.CREATOR;
        int flagInt = dataRequest.readInt();
        ProviderStatus providerStatus = (flagInt == 0) ? null : providerCreator.createFromParcel(dataRequest);

        // The cast needs the runtime class to be AppSetIdTaskCallback; any other subclass would
        // throw ClassCastException here.
        AppSetIdTaskCallback callback = (AppSetIdTaskCallback) this;
        AppSetIdInfo appSetIdResult = providerStatus != null
                ? new AppSetIdInfo(providerStatus.id, providerStatus.scope)
                : null;

        // A status code D of zero or below counts as success. For example, D = 0 sets the result,
        // which may be null when no ProviderStatus was sent.
        boolean success = status.D <= 0;

        TaskSource taskSource = callback.taskSource;
        if (success) {
            taskSource.setResult(appSetIdResult);
        } else {
            // A Status with a non-null F produces a ResolvableApiException; otherwise a plain
            // ApiException is used.
            ApiException exception = status.F != null
                    ? new ResolvableApiException(status)
                    : new ApiException(status);

            taskSource.task.setException(exception);
        }

        return true;
    }
}
