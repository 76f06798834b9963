// Stand-in for Analytics' start-up parameters.
package measurement;

import com.google.android.gms.internal.measurement.i1_2;

public final class InitParams {
    public final long startTime;
    public final i1_2 params;

    public InitParams(long startTime, i1_2 params) {
        this.startTime = startTime;
        this.params = params;
    }
}
