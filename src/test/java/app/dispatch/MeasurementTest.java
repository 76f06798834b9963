/*
 * Drives the measurement runtime and its services on their scheduler's worker thread. It checks
 * the state they leave in shared preferences, the SQLite store, fields and the log. Tests read
 * results only after drain, which waits for an empty task posted behind the earlier work; onWorker
 * does the same for a given task and hands back its failure wrapped. started builds a runtime that
 * has finished starting. service gives a RemoteMeasurement that records each call as a string, and
 * tests assign it to a ServiceClient.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import measurement.ConditionalUserPropertyParcel;
import measurement.TriggerUriParcel;
import measurement.UserAttributeParcel;
import callbacks.CallbackNode;
import callbacks.EventHook;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import measurement.ConsentSettings;
import measurement.ConsentSync;
import measurement.ConsentType;
import measurement.ConsentValue;
import measurement.DelayedTask;
import measurement.DmaConsent;
import measurement.Flags;
import measurement.InitParams;
import measurement.MeasurementFrontend;
import measurement.MeasurementRuntime;
import measurement.RemoteMeasurement;
import measurement.Scheduler;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;
import measurement.ServiceHandler;
import measurement.UploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Runs the work on the scheduler's worker and waits; a throw comes back as ExecutionException. */
    private static void onWorker(Scheduler scheduler, Runnable work) throws Exception {
        FutureTask<Void> task = new FutureTask<>(work, null);
        // get waits at most 10 seconds, so a task that never runs fails the test with a timeout
        // instead of hanging it.
        scheduler.post(task);
        task.get(10, TimeUnit.SECONDS);
    }

    private static void drain(Scheduler scheduler) throws Exception {
        // The tests read state as soon as this returns, relying on the work posted before the
        // empty task having run.
        onWorker(scheduler, () -> { });
    }

    private MeasurementRuntime started() throws Exception {
        MeasurementRuntime runtime = new MeasurementRuntime(context);
        runtime.start(new InitParams(1L, null));
        drain(runtime.scheduler);
        return runtime;
    }

    private static long logged(String message) {
        // Counts FA log lines that start with the message, so a test can compare counts taken
        // before and after a step.
        return ShadowLog.getLogsForTag("FA").stream().filter(item -> item.msg.startsWith(message)).count();
    }

    /** A service that records each call. */
    private static RemoteMeasurement service(List<String> calls) {
        return new RemoteMeasurement() {
            public void setCurrentScreen(long id, String name, String screenClass, String pkg) {
                // Each screen is recorded as id, name, class and package separated by spaces, with
                // null values printed as null.
                calls.add(id + " " + name + " " + screenClass + " " + pkg);
            }

            public void setConsent(String settings) {
                calls.add(settings);
            }

            public void setDefaultEventParameters(Bundle params) {
                calls.add("params");
            }
        };
    }

    @Test
    public void startUpInitializesOnceAndKeepsTheFirstOpenTime() throws Exception {
        MeasurementRuntime runtime = started();
        // A started runtime is ready, its four checked components are initialized, and its count
        // has reached the expected count.
        assertTrue(runtime.ready);
        assertTrue(runtime.eventTracker.initialized && runtime.appInfo.initialized
                && runtime.dataStore.initialized && runtime.serviceClient.initialized);
        assertEquals(runtime.expectedCount, runtime.initializedCount.get());
        SharedPreferences prefs = runtime.prefs.preferences;
        // The first start writes first_open_time from startTimestamp and sets init_completed.
        assertEquals(runtime.startTimestamp, prefs.getLong("first_open_time", 0L));
        assertTrue(prefs.getBoolean("init_completed", false));
        // Dispatch code 5 repeats initialization on a runtime that has already started and throws.
        // onWorker returns this as an ExecutionException carrying the original message.
        ExecutionException twice = assertThrows(ExecutionException.class,
                () -> onWorker(runtime.scheduler, new DispatchTask(runtime, 5, new InitParams(2L, null))));
        assertEquals("Can't initialize twice", twice.getCause().getMessage());

        MeasurementRuntime later = new MeasurementRuntime(context);
        // A runtime that starts 60 seconds later leaves the stored first_open_time unchanged.
        later.startTimestamp += 60_000L;
        later.start(new InitParams(3L, null));
        drain(later.scheduler);
        assertEquals(runtime.startTimestamp, prefs.getLong("first_open_time", 0L));
    }

    @Test
    public void aChangedAppIdWipesPrefsButKeepsMeasurementEnabled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // The preferences are seeded with an older app ID, measurement disabled and one unrelated
        // key.
        prefs.edit().putString("gmp_app_id", "1:old").putBoolean("measurement_enabled", false)
                .putString("other", "x").commit();
        for (int start = 0; start < 2; start++) {
            MeasurementRuntime runtime = new MeasurementRuntime(context);
            runtime.config.metaData.putString("google_app_id", "1:new");
            runtime.start(new InitParams(1L, null));
            drain(runtime.scheduler);
            // The second start has the same ID, so the value written after the first survives.
            assertEquals(start == 1, prefs.contains("other"));
            prefs.edit().putString("other", "x").commit();
        }
        // After the ID change, measurement_enabled stays false and the new ID is stored.
        assertFalse(prefs.getBoolean("measurement_enabled", true));
        assertEquals("1:new", prefs.getString("gmp_app_id", null));
    }

    @Test
    public void uploadServiceSetsUpDropsStaleTriggersQueuesWorkAndKeepsAttributes() throws Exception {
        MeasurementRuntime runtime = new MeasurementRuntime(context);
        UploadService upload = new UploadService(runtime);
        upload.start();
        drain(runtime.scheduler);
        // Starting the upload service sets up its checker, network client and audience evaluator,
        // and records a non-zero install time.
        assertTrue(upload.initialized && upload.networkChecker != null && upload.networkClient != null
                && upload.audienceEvaluator != null);
        assertEquals(upload.expectedCount, upload.initializedCount);
        assertTrue(upload.uploadPrefs.installTime.get() > 0L);
        upload.uploadPrefs.installTime.set(1234L);
        long now = System.currentTimeMillis();
        onWorker(runtime.scheduler, () -> {
            // Three trigger rows are inserted, at two days (172,800,000 ms) before now, at now and
            // two days after, on the worker where the store is used.
            for (long time : new long[]{now - 172_800_000L, now, now + 172_800_000L}) {
                upload.store.database().execSQL("INSERT INTO trigger_uris (timestamp_millis) VALUES (?)", new Object[]{time});
            }
        });
        UploadService again = new UploadService(runtime);
        // A second service started on the same store leaves one trigger row and keeps the install
        // time already stored.
        again.start();
        List<String> ran = new ArrayList<>();
        // Posted right after start and before the drain, the runnable runs during the drain, and
        // the pending list is null afterwards.
        again.post(() -> ran.add("queued"));
        drain(runtime.scheduler);
        assertEquals(1L, DatabaseUtils.queryNumEntries(again.store.database(), "trigger_uris"));
        assertEquals(1234L, again.uploadPrefs.installTime.get());
        assertEquals(Arrays.asList("queued"), ran);
        assertNull(again.pendingRunnables);

        ServiceHandler handler = new ServiceHandler(again);
        String app = context.getPackageName();
        // An attribute for this package is stored under package/level. A null value removes it,
        // and an attribute for another package is not stored, so the map ends up empty.
        handler.setAttribute(attribute(app, 5L));
        drain(runtime.scheduler);
        assertEquals(5L, again.attributes.get(app + "/level"));
        handler.setAttribute(attribute(app, null));
        handler.setAttribute(attribute("other.app", 5L));
        drain(runtime.scheduler);
        assertTrue(again.attributes.isEmpty());
    }

    private static ConditionalUserPropertyParcel attribute(String app, Long value) {
        // Builds an attribute named level with the given long value for the given package. The
        // removal step passes a null value.
        UserAttributeParcel typed = new UserAttributeParcel(1, "level", 0L, value, null, null, null, null);
        return new ConditionalUserPropertyParcel(app, "app", typed, 0L, false, null, null, 0L, null, 0L, null);
    }

    @Test
    public void triggersNewerThanTheirSourceAreQueuedAndARegistrationFinishes() throws Exception {
        MeasurementRuntime runtime = started();
        MeasurementFrontend frontend = runtime.frontend;
        // Source 1 has a saved time of 500, so only its trigger at 600 is newer; the one at 400
        // and the equal one at 500 are dropped. Source 2 has no saved time, so its trigger at 100
        // is kept.
        runtime.prefs.saveTriggerTimestamp(1, 500L);
        onWorker(runtime.scheduler, () -> frontend.registrationPending = true);
        TriggerUriParcel newer = new TriggerUriParcel(1, 600L, "u3");
        TriggerUriParcel other = new TriggerUriParcel(2, 100L, "u4");
        frontend.addTriggers(Arrays.asList(new TriggerUriParcel(1, 400L, "u1"), new TriggerUriParcel(1, 500L, "u2"), newer, other));
        drain(runtime.scheduler);
        assertEquals(Arrays.asList(newer, other), new ArrayList<>(frontend.pendingTriggers()));
        int sdk = Build.VERSION.SDK_INT;
        // With SDK_INT forced to 29, a further trigger is not queued. The static field is restored
        // in finally so that later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            frontend.addTriggers(Arrays.asList(new TriggerUriParcel(3, 1L, "u5")));
            drain(runtime.scheduler);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(2, frontend.pendingTriggers().size());

        // The node pairs the trigger at 600 with the frontend, and dispatch code 24 runs it with a
        // future that has already completed.
        CallbackNode callback = new CallbackNode(24, 0);
        callback.first = newer;
        callback.second = frontend;
        DispatchTask finish = new DispatchTask(callback, 24, CompletableFuture.completedFuture(null));
        onWorker(runtime.scheduler, frontend.pendingTriggers()::clear);
        // The retry flag is shared across tests and is restored in finally. With it off, finishing
        // clears the pending registration, sets state 0 and leaves the saved time at 500.
        Flags.TRIGGER_URI_RETRY.value = false;
        try {
            onWorker(runtime.scheduler, finish);
        } finally {
            Flags.TRIGGER_URI_RETRY.value = true;
        }
        assertFalse(frontend.registrationPending);
        assertEquals(0, frontend.triggerState);
        assertEquals(500L, (long) runtime.prefs.triggerTimestamps().get(1));
        onWorker(runtime.scheduler, () -> frontend.registrationPending = true);
        // With retry on, the same finish clears the pending flag, sets state 1 and saves 600, the
        // time of the trigger it carries.
        onWorker(runtime.scheduler, finish);
        assertFalse(frontend.registrationPending);
        assertEquals(1, frontend.triggerState);
        assertEquals(600L, (long) runtime.prefs.triggerTimestamps().get(1));
    }

    @Test
    public void sessionIdCollectionFlagAndDmaConsent() throws Exception {
        MeasurementRuntime runtime = started();
        MeasurementFrontend frontend = runtime.frontend;
        List<Bundle> results = new ArrayList<>();
        b1_2 receiver = results::add;
        long now = System.currentTimeMillis();
        runtime.prefs.sessionId.set(42L);
        runtime.prefs.lastActivity.set(now);
        // Session ID 42 comes back under key r while the last activity is current.
        frontend.getSessionId(receiver);
        drain(runtime.scheduler);
        // A last activity 1,900,000 ms back, 31 minutes 40 seconds, gives null, and so does a
        // current activity once analytics storage is denied.
        runtime.prefs.lastActivity.set(now - 1_900_000L);
        frontend.getSessionId(receiver);
        drain(runtime.scheduler);
        runtime.prefs.lastActivity.set(now);
        EnumMap<ConsentType, ConsentValue> denied = new EnumMap<>(ConsentType.class);
        denied.put(ConsentType.ANALYTICS_STORAGE, ConsentValue.DENIED);
        frontend.setConsent(new ConsentSettings(denied, 90), now, false);
        frontend.getSessionId(receiver);
        drain(runtime.scheduler);
        assertEquals(42L, results.get(0).getLong("r"));
        assertEquals(Arrays.asList(results.get(0), null, null), results);

        // Disabling measurement is persisted as measurement_enabled false.
        frontend.setMeasurementEnabled(false);
        drain(runtime.scheduler);
        assertFalse(runtime.prefs.preferences.getBoolean("measurement_enabled", true));

        ServiceClient client = runtime.serviceClient;
        DmaConsent first = new DmaConsent(20, true, null, null);
        // With no service set, the DMA update is stored and a ConsentSync is queued on the client.
        frontend.updateDmaConsent(first);
        drain(runtime.scheduler);
        assertEquals(first.settings, runtime.prefs.preferences.getString("dma_consent_settings", null));
        assertTrue(client.queue.get(client.queue.size() - 1) instanceof ConsentSync);
        List<String> sent = new ArrayList<>();
        client.service = service(sent);
        DmaConsent better = new DmaConsent(10, false, null, null);
        frontend.updateDmaConsent(new DmaConsent(30, false, null, null));
        // Of the updates made with 30 and then 10, only the one made with 10 is sent to the
        // recording service and stored.
        frontend.updateDmaConsent(better);
        drain(runtime.scheduler);
        assertEquals(Arrays.asList(better.settings), sent);
        assertEquals(better.settings, runtime.prefs.preferences.getString("dma_consent_settings", null));
    }

    @Test
    public void serviceClientSendsScreensAndReconnectsOnlyAfterAConnection() throws Exception {
        MeasurementRuntime runtime = started();
        ServiceClient client = runtime.serviceClient;
        List<String> calls = new ArrayList<>();
        client.service = service(calls);
        client.sendCurrentScreen(new ScreenInfo(7L, "Home", "HomeActivity"));
        // A null screen is sent as id 0 with null name and class, and both calls carry the app's
        // package.
        client.sendCurrentScreen(null);
        drain(runtime.scheduler);
        String app = context.getPackageName();
        assertEquals(Arrays.asList("7 Home HomeActivity " + app, "0 null null " + app), calls);

        long connects = logged("No measurement service to connect to");
        ServiceConnectionHandler handler = new ServiceConnectionHandler(client);
        ComponentName name = new ComponentName("com.google.android.gms", "MeasurementService");
        // The second disconnect adds nothing: the service is cleared, one disconnect is logged,
        // and one more line about no service to connect to appears.
        handler.onServiceDisconnected(name);
        handler.onServiceDisconnected(name);
        drain(runtime.scheduler);
        assertNull(client.service);
        assertEquals(1L, logged("Disconnected from device MeasurementService"));
        assertEquals(connects + 1, logged("No measurement service to connect to"));
    }

    @Test
    public void appTagResetsOnlyOnChangeAndEventHookIsSetOnce() throws Exception {
        MeasurementRuntime runtime = started();
        MeasurementFrontend frontend = runtime.frontend;
        runtime.config.metaData.putString("google_app_id", "1:a");
        // Repeating t1 leaves gmpAppId null. Only the change to t2 makes it return the 1:a placed
        // in the meta-data after start.
        frontend.setAppTag("t1");
        frontend.setAppTag("t1");
        drain(runtime.scheduler);
        assertNull(runtime.appInfo.gmpAppId());
        frontend.setAppTag("t2");
        drain(runtime.scheduler);
        assertEquals("1:a", runtime.appInfo.gmpAppId());

        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(runtime);
        EventHook hook = new EventHook() { };
        // Setting the same hook twice is accepted. Dispatch code 12 with a different hook throws,
        // and setting null clears the hook.
        service.setEventInterceptor(hook);
        service.setEventInterceptor(hook);
        drain(runtime.scheduler);
        assertSame(hook, frontend.eventHook);
        ExecutionException refused = assertThrows(ExecutionException.class,
                () -> onWorker(runtime.scheduler, new DispatchTask(service, 12, new EventHook() { })));
        assertEquals("EventInterceptor already set.", refused.getCause().getMessage());
        service.setEventInterceptor(null);
        drain(runtime.scheduler);
        assertNull(frontend.eventHook);
    }

    @Test
    public void delayedTaskFiresOnceOnTheWorker() throws Exception {
        MeasurementRuntime runtime = new MeasurementRuntime(context);
        AtomicInteger fired = new AtomicInteger();
        DelayedTask task = new DelayedTask(runtime.frontend, 1000L, fired::incrementAndGet);
        // restart arms a 1000 ms delay that expires when the main looper idles for one second. The
        // drain then waits for the worker before the count is read.
        task.restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drain(runtime.scheduler);
        assertEquals(1, fired.get());
        // A later dispatch with code 4 leaves the count at 1, so the task fired only once.
        onWorker(runtime.scheduler, new DispatchTask(task, 4, runtime.frontend));
        assertEquals(1, fired.get());
    }
}
