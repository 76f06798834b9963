// Stand-in for Play services' IAccountAccessor proxy: wraps a remote accessor binder.
package auth;

import android.os.IBinder;

public final class AccountAccessProxy implements AccountAccess {
    public final IBinder binder;

    public AccountAccessProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
