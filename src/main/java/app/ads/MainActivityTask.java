/*
 * Performs one of several WebView and activity updates chosen by the action code given to the
 * constructor.
 */
package app.ads;

import com.dradanix.joza.MainActivity;

public final class MainActivityTask implements Runnable {
    public final MainActivity activity;
    public final int action;

    public MainActivityTask(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public void run() {
        // Actions 0 and 1 show progress, 2 clears backPressedOnce, 3 cancels a pending file
        // chooser with null and tells the page loading failed, 4 defers to action 5, and 5 or any
        // other value hides progress.
        switch (action) {
            case 0:
            case 1:
                activity.webView.loadUrl("javascript:load_progress(true);");
                break;
            case 2:
                activity.backPressedOnce = false;
                break;
            case 3:
                if (activity.filePathCallback != null) {
                    activity.filePathCallback.onReceiveValue(null);
                    activity.filePathCallback = null;
                }
                activity.webView.loadUrl("javascript:failOnVideoLoad();");
                break;
            case 4:
                activity.webView.post(new MainActivityTask(activity, 5)) ;
                break;
            default:
                activity.webView.loadUrl("javascript:load_progress(false);");
        }
    }
}
