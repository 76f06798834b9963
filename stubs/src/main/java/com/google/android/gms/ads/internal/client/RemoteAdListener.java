// Stand-in for Mobile Ads' remote ad listener of an ad web container.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public interface RemoteAdListener {
    void onAdFailedToLoadWithError(LoadAdError error) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdResized() throws RemoteException;
}
