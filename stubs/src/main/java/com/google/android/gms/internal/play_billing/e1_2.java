// Stand-in for Play Billing's shaded future failure state: a holds the failure.
package com.google.android.gms.internal.play_billing;

public final class e1_2 {
    public final Throwable a;

    public e1_2(Throwable a) {
        this.a = a;
    }
}
