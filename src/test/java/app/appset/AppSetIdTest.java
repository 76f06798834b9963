/*
 * Covers two paths of the app set ID provider. One is the locally generated ID kept in shared
 * preferences. The other is the binder callback stub, which completes a task from a parcelled
 * status and an optional provider result. setUp clears the shared context holder so that each test
 * starts without a cached instance.
 */
package app.appset;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiException;
import api.ResolvableApiException;
import appsetid.AppSetIdInfo;
import com.google.android.gms.common.api.Status;
import providers.ProviderStatus;
import tasks.Task;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppSetContextHolder.instance = null;
    }

    private AppSetIdInfo fetch() throws Exception {
        // The task completes on another thread, so the latch waits up to 10 seconds before the
        // result is read.
        Task task = new AppSetIdProvider(context).getAppSetId();
        CountDownLatch done = new CountDownLatch(1);
        task.addCompleteListener(t -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return (AppSetIdInfo) task.getResult();
    }

    @Test
    public void localIdIsStoredKeptAndRenewedAfter390Days() throws Exception {
        long before = System.currentTimeMillis();
        AppSetIdInfo first = fetch();
        UUID.fromString(first.id);
        // A local ID is a random UUID with scope 1, saved together with its creation and last-used
        // times.
        assertEquals(1, first.scope);
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
        assertEquals(first.id, prefs.getString("app_set_id", null));
        assertTrue(prefs.getLong("app_set_id_creation_time", 0) >= before);
        assertTrue(prefs.getLong("app_set_id_last_used_time", 0) >= before);

        assertEquals(first.id, fetch().id);
        // Last use is moved 391 days back, 33,782,400,000 ms, one day past the 390-day limit. The
        // 391L keeps the product in long arithmetic, where int would overflow.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391L * 24 * 3600 * 1000).commit();
        assertNotEquals(first.id, fetch().id);
    }

    private boolean transact(int code, Status status, ProviderStatus provider, TaskSource source) throws Exception {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
            // Each parcelable is preceded by a presence flag: 1 for the status, which this helper
            // always writes, and 0 or 1 for the optional provider. Rewinding to position 0 lets
            // onTransact read from the interface token.
            data.writeInt(1);
            status.writeToParcel(data, 0);
            data.writeInt(provider == null ? 0 : 1);
            if (provider != null) provider.writeToParcel(data, 0);
            data.setDataPosition(0);
            return new AppSetIdTaskCallback(source).onTransact(code, data, null, 0);
        } finally {
            // Recycling in finally returns the pooled parcel even when the stub throws.
            data.recycle();
        }
    }

    @Test
    public void callbackStubCompletesItsTask() throws Exception {
        TaskSource ok = new TaskSource();
        // Status 0 with a provider result succeeds, and the result carries the provider's ID and
        // scope 2.
        assertTrue(transact(1, new Status(0, null, null, null), new ProviderStatus("id-1", 2), ok));
        AppSetIdInfo info = (AppSetIdInfo) ok.task.getResult();
        assertEquals("id-1", info.id);
        assertEquals(2, info.scope);

        TaskSource failed = new TaskSource();
        transact(1, new Status(8, "busy", null, null), null, failed);
        // Status 8 fails the task with exactly ApiException, not a subclass, while status 6 with a
        // PendingIntent yields a ResolvableApiException.
        assertEquals(ApiException.class, failed.task.getException().getClass());
        assertEquals(8, ((ApiException) failed.task.getException()).status.D);

        TaskSource resolvable = new TaskSource();
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        transact(1, new Status(6, null, intent, null), null, resolvable);
        assertTrue(resolvable.task.getException() instanceof ResolvableApiException);

        TaskSource other = new TaskSource();
        // Any other transaction code goes unhandled: onTransact returns false and the task stays
        // incomplete.
        assertFalse(transact(2, new Status(0, null, null, null), null, other));
        assertFalse(other.task.isComplete());
    }
}
