// Stand-in for a Play Billing internal holder (E is only read for class initialisation).
package com.google.android.gms.internal.play_billing;

public final class d0_2 {
    public static final a0_2 E = new a0_2();
}
