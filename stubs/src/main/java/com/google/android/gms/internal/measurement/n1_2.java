// Stand-in for the measurement SDK's event front end: runs each event task at once, no upload.
package com.google.android.gms.internal.measurement;

public final class n1_2 {
    public void f(x1_2 task) {
        task.run();
    }
}
