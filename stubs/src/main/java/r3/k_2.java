// Stand-in for Mobile Ads' banner view: takes its ad size on screen and loads at once, without a network.
package r3;

import android.content.Context;
import android.view.View;

public class k_2 extends View {
    public String adUnitId;
    public g_2 adSize;
    public f_2 request;
    public boolean loaded, destroyed;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    // Load.
    public void b(f_2 request) {
        this.request = request;
        loaded = true;
    }

    // Destroy.
    public void a() {
        loaded = false;
        destroyed = true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density), adSize == null ? 0 : Math.round(adSize.height * density));
    }
}
