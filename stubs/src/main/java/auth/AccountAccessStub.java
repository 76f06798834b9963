// Stand-in for Play services' IAccountAccessor.Stub: the in-process accessor binder.
package auth;

import android.os.Binder;
import android.os.IBinder;

public abstract class AccountAccessStub extends Binder implements AccountAccess {
    public AccountAccessStub() {
        attachInterface(this, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
