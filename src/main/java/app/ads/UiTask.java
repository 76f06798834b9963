/*
 * Runnable for three UI actions chosen by kind, where data and flag mean different things per
 * kind. Kind 0 passes flag to the page's receiveRemoteConf. Kind 1 passes it through a
 * PurchaseHandler's host to proVersionPending. Any other kind shows the soft keyboard for data as
 * a View.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import billing.PurchaseHandler;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object data;
    public final boolean flag;

    public UiTask(int i, Object obj, boolean z) {
        this.kind = i;
        this.data = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        boolean z = this.flag;
        Object obj = this.data;
        switch (kind) {
            case 0:
                VideoBridge webAppInterface = (VideoBridge) obj;
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:receiveRemoteConf(");
                sb.append(z);
                sb.append(");");
                webAppInterface.webView.loadUrl(sb.toString());
                return;
            case 1:
                ((VideoBridge) ((PurchaseHandler) obj).host).webView.loadUrl("javascript:proVersionPending('" + z + "');");
                return;
            default:
                View view = (View) obj;
                // With flag set, the keyboard is first requested through a
                // WindowInsetsControllerCompat. On API 30+ the controller comes from the view;
                // below that it comes from the window of the Activity found by unwrapping
                // ContextWrapper base contexts.
                if (z) {
                    WindowInsetsControllerCompat windowInsetsControllerCompat = null;
                    if (Build.VERSION.SDK_INT >= 30) {
                        windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(view);
                    } else {
                        Context context = view.getContext();
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                if (context instanceof Activity) {
                                    Window window = ((Activity) context).getWindow();
                                    if (window != null) {
                                        windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, view);
                                    }
                                } else {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                            }
                            // The loop ends with no controller if the chain reaches something that
                            // is not a ContextWrapper, or if the Activity has no window.
                            break;
                        }
                    }
                    if (windowInsetsControllerCompat != null) {
                        windowInsetsControllerCompat.controller.showInputMethod();
                        return;
                    }
                }
                // Reached when flag is false or no controller was found, and falls back to
                // InputMethodManager with SHOW_IMPLICIT.
                Context context2 = view.getContext();
                ContextCompat.getSystemService(context2, InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
