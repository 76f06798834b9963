// Stand-in for Mobile Ads' interstitial controller: holds the full-screen content callback.
package y3;

import android.os.RemoteException;

public final class k0_2 {
    public s_2 a;

    public void h1(s_2 callback) throws RemoteException {
        this.a = callback;
    }
}
