// Stand-in for a Play Billing internal value (only read for class initialisation).
package com.google.android.gms.internal.play_billing;

public final class a0_2 {
}
