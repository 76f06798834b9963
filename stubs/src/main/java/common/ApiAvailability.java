// Stand-in for Play services' GoogleApiAvailability: Play services is absent on this device.
package common;

import android.content.Context;

public final class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    /** 1 is SERVICE_MISSING (0 would mean available). */
    public int checkAvailability(Context context, int minApkVersion) {
        return 1;
    }
}
