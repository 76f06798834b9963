// Stand-in for the measurement SDK's log-event task: writes the event and its parameters to the log.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public final class x1_2 implements Runnable {
    public final n1_2 measurement;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public x1_2(n1_2 measurement, String origin, String name, Bundle params, boolean flag) {
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void run() {
        StringBuilder sb = new StringBuilder();
        for (String key : new TreeSet<>(this.params.keySet())) {
            sb.append(sb.length() == 0 ? "" : ", ").append(key).append('=').append(this.params.get(key));
        }
        Log.i("FA", "Logging event: " + this.name + ", Bundle[{" + sb + "}]");
    }
}
