// Stand-in runnable with two meanings: runs an FFmpeg encode session (the executor's job), or, as
// kind 15, answers a purchases query that timed out with an empty list.
package androidx.appcompat.widget;

import billing.BillingStatusCodes;
import billing.PlayBillingConnection;
import callbacks.BillingCallback;
import com.google.android.gms.internal.play_billing.t0_2;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class j_2 implements Runnable {
    public final int kind;
    public final FFmpegSession session;
    public final PlayBillingConnection client;
    public final BillingCallback callback;

    public j_2(FFmpegSession session) {
        this.kind = 0;
        this.session = session;
        this.client = null;
        this.callback = null;
    }

    public j_2(PlayBillingConnection client, BillingCallback callback, int kind) {
        this.kind = kind;
        this.session = null;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                client.logFailure(24, 9, BillingStatusCodes.create("Timeout communicating with service.", -3));
                callback.onResult(t0_2.H);
                return;
            default:
                session.execute();
        }
    }
}
