// Stand-in for Play Core's ReviewManager: it reaches the review service stand-in only when the Play Store app is installed.
package review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import billing.PlayLogger;
import reviewservice.ReviewServiceConnection;

public final class InAppReviewClient {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final String packageName;
    public final ReviewServiceConnection service;

    public InAppReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.service = playStoreInstalled(context) ? new ReviewServiceConnection() : null;
    }

    private static boolean playStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // There is no Play Store review sheet here, so the flow is logged and ends at once.
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
        logger.info("launchReviewFlow (%s)", new Object[]{this.packageName});
    }
}
