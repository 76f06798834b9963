/*
 * Dialog dismiss listener whose onDismiss does nothing, for places that require a listener.
 */
package app.ads;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
