// Stand-in for Play Billing's internal log helper: warnings to the given tag.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class m1_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable failure) {
        Log.w(tag, message, failure);
    }
}
