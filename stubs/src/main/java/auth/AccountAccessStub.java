// Stand-in for Play services' IAccountAccessor.Stub: the in-process accessor binder.
package auth;

import android.os.Binder;
import android.os.IBinder;

public abstract class AccountAccessStub extends Binder implements AccountAccess {
    /** Read only to load the class. */
    public static int MARKER;

    public AccountAccessStub() {
        attachInterface(this, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
