// Stand-in for Play services' IAccountAccessor binder interface.
package auth;

import android.os.IInterface;

public interface AccountAccess extends IInterface {
}
