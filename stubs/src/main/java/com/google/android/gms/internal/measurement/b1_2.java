// Stand-in for Analytics' bundle receiver (the caller's result callback).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface b1_2 {
    void d0(Bundle result) throws RemoteException;
}
