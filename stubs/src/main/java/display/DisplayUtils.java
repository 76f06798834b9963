// Stand-in for Mobile Ads' display helper: dp to pixels.
package display;

import android.content.Context;

public final class DisplayUtils {
    public static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
