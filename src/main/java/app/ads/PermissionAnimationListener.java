/*
 * Hides the splash view when an animation ends, then asks for the runtime permissions that fit the
 * device's API level, using request code 1.
 */
package app.ads;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.app.ActivityCompat;

import com.dradanix.joza.MainActivity;

import util.FileUtils;

public final class PermissionAnimationListener implements Animation.AnimationListener {
    public final MainActivity activity;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public PermissionAnimationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        String[] strArr;
        MainActivity mainActivity = this.activity;
        mainActivity.splashAnimation.setVisibility(View.GONE);
        int i = Build.VERSION.SDK_INT;
        // API 34 and up also asks for READ_MEDIA_VISUAL_USER_SELECTED, the partial media access
        // grant. API 33 asks for notifications and video, and older levels use
        // FileUtils.storagePermissions.
        if (i >= 34) {
            strArr = new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
        } else if (i >= 33) {
            strArr = new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            strArr = FileUtils.storagePermissions;
        }
        // The outcome comes back to the activity's onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(mainActivity, strArr, 1);
    }
}
