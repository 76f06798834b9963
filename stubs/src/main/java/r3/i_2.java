// Stand-in for Mobile Ads' AdView.
package r3;

import android.content.Context;

public final class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
