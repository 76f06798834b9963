// Stand-in for Play Billing's shaded "trusted future" marker.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Future;

public interface f2_2 extends Future {
}
