/*
 * Runnable that runs one web-view or ad action chosen by kind. Kind 0 is a reject haptic, 1 a
 * click sound, 2 tells the page the save finished, 3 shows the held interstitial, 4 builds and
 * loads a bottom-anchored banner sized to the screen, and any other kind destroys and removes the
 * banner. Fields of the shared VideoBridge are read when the task runs, not when it is created.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.dradanix.joza.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class BannerTask implements Runnable {
    public final int kind;
    public final VideoBridge host;

    public BannerTask(VideoBridge videoBridge, int i) {
        this.kind = i;
        this.host = videoBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        VideoBridge bridge = this.host;
        switch (kind) {
            case 0:
                bridge.webView.performHapticFeedback(HapticFeedbackConstants.REJECT);
                return;
            case 1:
                bridge.webView.playSoundEffect(SoundEffectConstants.CLICK);
                return;
            case 2:
                bridge.webView.loadUrl("javascript:save_video_done();");
                return;
            case 3:
                // Requires bridge.interstitialAd, which AdLoadListener.onAdLoaded sets. After
                // AdCallback handles a dismissal or show failure it is null, and this call would
                // throw NullPointerException.
                bridge.interstitialAd.show(bridge.mainActivity);
                return;
            case 4:
                MainActivity activity = bridge.mainActivity;
                Context context = activity;
                context.getClass();
                AdView bannerView = new AdView(context);
                activity.adView = bannerView;
                // A fixed id is needed because the ConstraintSet below keys its constraints by
                // view id.
                bannerView.setId(3);
                activity.adView.setVisibility(View.VISIBLE);
                activity.adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
                activity.container.addView(activity.adView);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(activity.container);
                int id = activity.adView.getId();
                int id2 = activity.container.getId();
                // An entry is created if clone produced none for the banner. The banner is then
                // pinned bottom-to-bottom to the container, with any bottom-to-top or baseline
                // link removed and no margin.
                if (!constraintSet.constraints.containsKey(id)) {
                    constraintSet.constraints.put(id, new ConstraintSet.Constraint());
                }
                ConstraintSet.Layout layout = constraintSet.constraints.get(id).layout;
                layout.bottomToBottom = id2;
                layout.bottomToTop = -1;
                layout.baselineToBaseline = -1;
                layout.bottomMargin = 0;
                ConstraintLayout constraintLayout = activity.container;
                constraintSet.applyTo(constraintLayout);
                constraintLayout.setConstraintSet(null);
                constraintLayout.requestLayout();
                BaseAdView adView = activity.adView;
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = new AdRequest(builder);
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float f = outMetrics.widthPixels;
                float f2 = outMetrics.density;
                // Screen width in dp, truncated: 1080 px at density 2.625 gives 411.
                int round = (int) (f / f2);
                AdSize adSize = AdSize.BANNER;
                Context context2 = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                Resources resources = context2 != null ? context2.getResources() : null;
                // Screen height in dp, rounded, or -1 when resources, metrics or configuration are
                // missing: 2340 px at 2.625 gives 891.
                int round2 = (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) ? -1 : Math.round(resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);
                // Without a height, AdSize.INVALID is used as the size.
                if (round2 == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // The height cap is 15% of the screen height, at most 90: for 891,
                    // round(133.65) = 134 is capped to 90.
                    int min = Math.min(90, Math.round(round2 * 0.15f));
                    // Width brackets pick a base height from scaled banner shapes. 411 falls in
                    // the last bracket: round(411 / 320 * 50) = round(64.2) = 64.
                    int round3 = round > 655 ? Math.round((round / 728.0f) * 90.0f) : round > 632 ? 81 : round > 526 ? Math.round((round / 468.0f) * 60.0f) : round > 432 ? 68 : Math.round((round / 320.0f) * 50.0f);
                    // The bracket height is limited by the cap and raised to at least 50:
                    // max(min(64, 90), 50) = 64, giving a size of 411 x 64.
                    adSize = new AdSize(round, Math.max(Math.min(round3, min), 50));
                }
                adSize.d = true;
                adView.setAdSize(adSize);
                adView.loadAd(request);
                return;
            default:
                MainActivity activity2 = bridge.mainActivity;
                BaseAdView currentAd = activity2.adView;
                // Does nothing when there is no banner. Otherwise it destroys the banner and
                // removes it from the container, and activity.adView still refers to the destroyed
                // view.
                if (currentAd != null) {
                    currentAd.destroy();
                    activity2.container.removeView(activity2.adView);
                    return;
                }
                return;
        }
    }
}
