/*
 * Checks the task library and two dispatch helpers through their public behaviour. It covers
 * continuations that map results, pass failures on and skip canceled tasks, continuations that
 * return a task, listeners run on their executor, and TaskUtil.call. SignInHandler is checked by
 * posting sign-in results to the main looper and reading what lands in SignInCallbacks.
 * BoundedDispatcher is checked for how it drains queued blocks through its parent dispatcher. Most
 * checks read a result straight after completing a source, so they depend on callbacks having
 * already run.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiClient;
import auth.AccountAccess;
import common.DirectExecutor;
import common.ErrorResolution;
import dispatchers.BoundedDispatcher;
import dispatchers.Dispatcher;
import service.ConnectionOptions;
import services.SignInCallbacks;
import signin.SignInResult;
import tasks.Task;
import tasks.TaskSource;
import taskutil.TaskUtil;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * The assertions read results right after setResult, which holds only if this executor runs
     * each callback before that call returns.
     */
    private final Executor direct = DirectExecutor.INSTANCE;

    @Test
    public void continueWithMapsFailsAndCancels() {
        TaskSource ok = new TaskSource();
        // The mapper reads the source result and multiplies it, so a source result of 2 gives 20.
        Task mapped = ok.task.continueWith(direct, t -> (Integer) t.getResult() * 10);
        ok.setResult(2);
        assertEquals(20, mapped.getResult());

        // getResult of the failed source throws TaskExecutionException; the result gets its cause.
        TaskSource failed = new TaskSource();
        IOException cause = new IOException("x");
        Task rethrown = failed.task.continueWith(direct, Task::getResult);
        failed.setException(cause);
        assertSame(cause, rethrown.getException());

        TaskSource canceled = new TaskSource();
        boolean[] called = {false};
        // The lambda records whether it ran, so the test can show the continuation is never
        // invoked for a canceled source.
        Task after = canceled.task.continueWith(direct, t -> called[0] = true);
        canceled.task.trySetCanceled();
        // Cancellation carries over: the derived task ends canceled rather than succeeding with
        // the mapper's value.
        assertTrue(after.isCanceled());
        assertFalse(called[0]);
    }

    @Test
    public void continuationReturningTaskOrNull() {
        TaskSource inner = new TaskSource();
        // The outer task takes the state of the task the continuation returns, not of the source
        // it chained from.
        Task chained = TaskUtil.forResult(1).continueWithTask(direct, t -> inner.task);
        // It stays incomplete while the inner task is pending, even though the source already has
        // a result.
        assertFalse(chained.isComplete());
        inner.setResult("z");
        assertEquals("z", chained.getResult());
        // A continuation that returns null makes the outer task fail with NullPointerException
        // instead of throwing to the caller.
        assertTrue(TaskUtil.forResult(1).continueWithTask(direct, t -> null).getException() instanceof NullPointerException);
    }

    @Test
    public void listenersRunOnceOnTheirExecutor() {
        List<String> calls = new ArrayList<>();
        boolean[] inside = {false};
        // The executor sets inside[0] only while the runnable runs, so each recorded string ends
        // with whether the listener ran inside it.
        Executor executor = r -> { inside[0] = true; r.run(); inside[0] = false; };
        TaskSource source = new TaskSource();
        source.task.addSuccessListener(executor, v -> calls.add("success " + v + inside[0]))
                .addFailureListener(executor, e -> calls.add("failure"))
                .addCompleteListener(executor, t -> calls.add("complete " + inside[0]));
        source.setResult("v");
        Exception e = new Exception();
        TaskUtil.forException(e).addSuccessListener(executor, v -> calls.add("success"))
                .addFailureListener(executor, x -> calls.add("failure " + (x == e) + inside[0]));
        // Each listener fires once and only for its outcome: no failure entry for the first task,
        // no success entry for the second. "failure truetrue" means the same exception object was
        // passed, on the executor.
        assertEquals(Arrays.asList("success vtrue", "complete true", "failure truetrue"), calls);
    }

    @Test
    public void callableCompletesItsTask() {
        assertEquals(7, TaskUtil.call(direct, () -> 7).getResult());
        IOException e = new IOException();
        // The exception thrown by the callable becomes the task's exception as the same instance.
        assertSame(e, TaskUtil.call(direct, () -> { throw e; }).getException());
    }

    /**
     * A recording client that appends each argument or event in call order, so one list shows both
     * sequence and values.
     */
    static final class Client implements ApiClient {
        final List<Object> calls = new ArrayList<>();

        @Override public void getRemoteService(AccountAccess accessor, Set scopes) { calls.add(accessor); calls.add(scopes); }

        @Override public void disconnect() { calls.add("disconnect"); }
    }

    @Test
    public void signInResponse() {
        Client remote = new Client();
        Client signIn = new Client();
        SignInCallbacks callbacks = new SignInCallbacks();
        callbacks.connected = true;
        // The remote client is the one the handler should call with the account accessor and
        // scopes on success.
        callbacks.client = remote;
        Set scopes = Collections.singleton("email");
        SignInHandler handler = new SignInHandler(new Handler(Looper.getMainLooper()), signIn, scopes, callbacks);
        Binder binder = new Binder();
        // Status code 0 in both the result and the connection options, plus a binder, is the
        // success path.
        handler.onSignInComplete(new SignInResult(new ErrorResolution(0), new ConnectionOptions(1, binder, new ErrorResolution(0), false, false)));
        // The handler posts its work to the main looper, so nothing reaches the callbacks until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(binder, callbacks.accountAccessor.asBinder());
        assertSame(scopes, callbacks.scopes);
        // On success the remote client gets the accessor first, then the same scopes object.
        assertEquals(Arrays.asList(callbacks.accountAccessor, scopes), remote.calls);
        assertNull(callbacks.failure);

        // Connection error, resolve-account error, no accessor binder (4).
        SignInResult[] failures = {
                new SignInResult(new ErrorResolution(7), null),
                new SignInResult(new ErrorResolution(0), new ConnectionOptions(1, binder, new ErrorResolution(5), false, false)),
                new SignInResult(new ErrorResolution(0), new ConnectionOptions(1, null, new ErrorResolution(0), false, false))};
        // Codes expected from the three failures in order: the connection error, the
        // resolve-account error, and 4 when there is no binder.
        int[] codes = {7, 5, 4};
        for (int i = 0; i < 3; i++) {
            handler.onSignInComplete(failures[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(codes[i], callbacks.failure.errorCode);
        }
        // The sign-in client is disconnected after every result: once for the success and once for
        // each of the three failures.
        assertEquals(Collections.nCopies(4, "disconnect"), signIn.calls);
    }

    @Test
    public void boundedDrainHandsBackAfter16WhileParentIsBusy() {
        boolean[] needed = {true};
        List<Runnable> handed = new ArrayList<>();
        BoundedDispatcher bounded = new BoundedDispatcher(new Dispatcher() {
            @Override public boolean isDispatchNeeded() { return needed[0]; }

            @Override public void dispatch(Object context, Runnable block) { handed.add(block); }
        }, 1);
        int[] ran = {0};
        for (int i = 0; i < 40; i++) {
            int n = i;
            bounded.dispatch(null, () -> { ran[0]++; if (n == 3) throw new IllegalStateException("boom"); });
        }
        List<Throwable> reported = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler old = thread.getUncaughtExceptionHandler();
        // Block 3 throws. The test routes uncaught exceptions into a list so it can show draining
        // goes on and the error is still reported.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            assertEquals(1, handed.size());
            handed.get(0).run();
            // One drain runs 16 blocks, counting block 3, since ran[0] rises before the throw. It
            // then hands a new block back because the parent still says dispatch is needed.
            assertEquals(16, ran[0]);
            assertEquals(2, handed.size());
            needed[0] = false;
            // With dispatch no longer needed, the second drain runs all 24 remaining blocks and
            // hands nothing more to the parent.
            handed.get(1).run();
        } finally {
            // Restored in finally so the capturing handler cannot leak into later tests on this
            // thread.
            thread.setUncaughtExceptionHandler(old);
        }
        assertEquals(40, ran[0]);
        assertEquals(2, handed.size());
        assertEquals("boom", reported.get(0).getMessage());
    }
}
