// Stand-in for Play Billing's immutable list: H is the empty list a failed query answers.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class t0_2 {
    public static final List H = Collections.emptyList();
}
