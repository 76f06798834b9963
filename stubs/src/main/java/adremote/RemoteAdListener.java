// Stand-in for Mobile Ads' remote ad listener of an ad web container.
package adremote;

import android.os.RemoteException;

import r3.l_2;

public interface RemoteAdListener {
    void onAdFailedToLoadWithError(l_2 error) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdResized() throws RemoteException;
}
