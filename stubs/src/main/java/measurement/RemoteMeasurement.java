// Stand-in for the device's measurement service interface (in Play services, absent here).
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteMeasurement {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    void setConsent(String dmaSettings) throws RemoteException;

    void setDefaultEventParameters(Bundle params) throws RemoteException;
}
