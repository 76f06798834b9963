// Stand-in for Play Billing's shaded trusted settable future.
package com.google.android.gms.internal.play_billing;

public final class h1_2 extends l1_2 {
}
