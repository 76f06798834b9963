// Stand-in for Analytics' utilities: permissions, app IDs, receiver state and results to the caller.
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.b1_2;

public final class MeasurementUtils extends Component {
    public MeasurementUtils(MeasurementRuntime runtime) {
        super(runtime);
    }

    public boolean isSameApp(String appId, String expectedAppId) {
        return appId != null && appId.equals(expectedAppId);
    }

    /** Trigger URIs come from the platform's attribution API, available from API 30. */
    public boolean supportsTriggers() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public boolean hasPermission(String permission) {
        return context().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context,
                    "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A first start (nothing stored) is no change; a stored ID that differs from the current one is. */
    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String adMobAppId, String storedAdMobAppId) {
        if (!TextUtils.isEmpty(storedGmpAppId)) return !storedGmpAppId.equals(gmpAppId);
        return !TextUtils.isEmpty(storedAdMobAppId) && !storedAdMobAppId.equals(adMobAppId);
    }

    /** Hands the value to the caller's receiver under "r". */
    public void sendLong(b1_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.d0(bundle);
        } catch (RemoteException e) {
            log().warn.logArg(e, "Error returning long value to wrapper");
        }
    }
}
