/*
 * Runs one of many unrelated jobs chosen by an integer kind, so a single Runnable class can be
 * posted to executors, handlers and schedulers for all of them. Each constructor stores the kind,
 * a target and an argument, and run() switches on the kind and casts both objects to the types
 * that branch expects, so the caller must pair every kind with matching objects or the cast fails
 * at run time. The jobs include: sign-in results, app set ID storage, billing override futures,
 * delayed measurement tasks, measurement runtime and upload service startup, consent updates, task
 * continuation and listener delivery, and trigger URI registration. Any kind outside 0 to 24 falls
 * to a batching loop that drains tasks from a bounded dispatcher, and only that loop rewrites the
 * argument field. toString gives a custom description for kinds 3 and 24 only.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import tostring.NameFormatter;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.ha;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.f2_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import collections.SparseArrays;

import com.google.common.util.concurrent.Futures;

import app.appset.AppSetContextHolder;
import app.appset.AppSetException;

import appsetid.AppSetIdInfo;
import auth.AccountAccess;
import auth.AccountAccessProxy;
import service.ConnectionOptions;
import billingtest.OverrideCallback;
import callbacks.CallbackNode;
import callbacks.EventHook;
import common.DirectExecutor;
import common.NamedHolder;
import androidx.core.content.ContextCompat;
import common.ErrorResolution;
import kotlin.coroutines.EmptyCoroutineContext;
import dispatchers.BoundedDispatcher;
import platform.Threads;
import services.BillingLogger;
import billing.StoreResult;
import billing.BillingStatusCodes;
import services.SignInCallbacks;
import session.SessionHelper;
import signin.SignInResult;
import tasks.CompleteListener;
import tasks.ContinuationCompletion;
import tasks.ExecutorHolder;
import tasks.FailureListener;
import tasks.ListenerCompletion;
import tasks.ResultContinuation;
import tasks.TaskSource;
import tasks.ResultTask;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskExecutionException;
import text.Strings;
import util.Checks;
import work.ServiceTask;
import wrappers.PackageWrappers;

import measurement.ConditionalUserPropertyParcel;
import measurement.AppDetails;
import measurement.AppInfo;
import measurement.AudienceEvaluator;
import measurement.Component;
import measurement.Config;
import measurement.ConfigSource;
import measurement.ConsentSettings;
import measurement.ConsentSync;
import measurement.ConsentType;
import measurement.ConsentValue;
import measurement.ConsentWatcher;
import measurement.DataStore;
import measurement.DelayedTask;
import measurement.DmaConsent;
import measurement.EventStore;
import measurement.EventTracker;
import measurement.Flag;
import measurement.Flags;
import measurement.FrontendBase;
import measurement.InitParams;
import measurement.LogChannel;
import measurement.Logger;
import measurement.LongPref;
import measurement.MeasurementFrontend;
import measurement.MeasurementPrefs;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;
import measurement.NetworkChecker;
import measurement.NetworkClient;
import measurement.RemoteMeasurement;
import measurement.Scheduler;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;
import measurement.ServiceHandler;
import measurement.SessionController;
import measurement.SessionTracker;
import measurement.StringPref;
import measurement.TcfTask;
import measurement.TriggerUriParcel;
import measurement.TriggerWorker;
import measurement.UploadPrefs;
import measurement.UploadService;
import measurement.UploadWorker;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Runnable whose work is selected by {@code kind}. */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch of run(); the values 0 through 24 each have a case, and every other value
     * runs drainTasks().
     */
    public final int kind;
    /**
     * Not final because drainTasks() replaces it with each next task it pulls from the dispatcher;
     * its type depends on kind (a Task, Future, Runnable, parcel, component, and so on).
     */
    public Object argument;
    /**
     * The object the work is done on or reported to; like the argument, its runtime type is fixed
     * by kind, for example an UploadService for kind 16 and a Callable for kind 23.
     */
    public final Object target;

    /**
     * Fixes kind 15. Note the roles: the service goes into argument and the runnable into target,
     * and run() relies on exactly that placement when it appends the runnable to the service's
     * pending queue.
     */
    public DispatchTask(UploadService uploadService, Runnable runnable) {
        this.kind = 15;
        this.argument = uploadService;
        this.target = runnable;
    }

    /**
     * General constructor taking target first; it sets the same three fields as the constructor
     * below, and only the parameter order differs, so callers must match the order they use.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same fields as the constructor above, with argument first and kind last; choosing the wrong
     * overload silently swaps target and argument and fails later with a ClassCastException inside
     * run().
     */
    public DispatchTask(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Kind 16: builds the upload side's components in a fixed order, assigning each to the service
     * as soon as it is initialized, then marks the service initialized, runs store cleanup, purges
     * stale trigger URIs, records the install time once, and finally calls onInitialized(). The
     * cleanup steps read service.store, so they only work after the store was assigned above.
     */
    private final void initializeServices() {
        UploadService service = (UploadService) this.target;
        // The worker-thread check comes before any component is constructed, since everything
        // below touches the service's fields and database.
        service.scheduler().checkOnWorkerThread();
        service.networkChecker = new NetworkChecker(service);
        EventStore store = new EventStore(service);
        store.initialize();
        service.store = store;
        Config config = service.config();
        ConfigSource configSource = service.configSource;
        // The config source is checked for null before it is copied into the config, so the config
        // never receives a null source from this path.
        Checks.checkNotNull(configSource);
        config.configSource = configSource;
        UploadPrefs uploadPrefs = new UploadPrefs(service);
        uploadPrefs.initialize();
        service.uploadPrefs = uploadPrefs;
        UploadWorker uploadWorker = new UploadWorker(service);
        uploadWorker.initialize();
        service.uploadWorker = uploadWorker;
        SessionTracker sessionTracker = new SessionTracker(service);
        sessionTracker.initialize();
        service.sessionTracker = sessionTracker;
        AudienceEvaluator audienceEvaluator = new AudienceEvaluator(service);
        audienceEvaluator.initialize();
        service.audienceEvaluator = audienceEvaluator;
        service.networkClient = new NetworkClient(service);
        // A count mismatch is only logged as an error; startup continues and the service is still
        // flagged as initialized below.
        if (service.initializedCount != service.expectedCount) {
            Logger logger = service.log();
            Integer initialized = service.initializedCount;
            Integer expected = service.expectedCount;
            logger.error.logArgs(initialized, expected, "Not all upload components initialized");
        }
        service.initialized = true;
        service.scheduler().checkOnWorkerThread();
        EventStore cleanupStore = service.store;
        // checkRegistered is applied to the store before each use here and below; both reads see
        // the same store assigned earlier in this method.
        UploadService.checkRegistered(cleanupStore);
        cleanupStore.cleanUp();
        EventStore triggerStore = service.store;
        UploadService.checkRegistered(triggerStore);
        triggerStore.checkOnWorkerThread();
        triggerStore.verifyInitialized();
        // The purge needs an available database and a non-zero STALE_TRIGGER_AGE flag; a flag
        // value of 0 turns the purge off entirely.
        if (triggerStore.isDatabaseAvailable()) {
            Flag maxAge = Flags.STALE_TRIGGER_AGE;
            if (((Long) maxAge.get(null)).longValue() != 0L) {
                SQLiteDatabase database = triggerStore.database();
                // Deletes rows whose timestamp differs from now by more than the flag value in
                // either direction, because of abs(), so rows stamped in the future are removed
                // too. Example with now = 10000 and flag = 3000: rows at 6000 and 14000 go, a row
                // at 8000 stays. The flag is read a second time for the bound.
                int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                        new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                // Logs only when something was actually deleted, so a clean table produces no
                // verbose line.
                if (deleted > 0) {
                    triggerStore.log().verbose.logArg(Integer.valueOf(deleted), "Deleted stale trigger uris. rowsDeleted");
                }
            }
        }
        // The install time is written only while it still reads 0, so it is set on the first
        // startup and kept on every later one.
        if (service.uploadPrefs.installTime.get() == 0L) {
            LongPref installTime = service.uploadPrefs.installTime;
            installTime.set(System.currentTimeMillis());
        }
        // Called last, once all components exist and cleanup has run.
        service.onInitialized();
    }

    /**
     * Kind 18: applies the completion's continuation to the source task and chains the returned
     * Task into the completion. A TaskExecutionException is unwrapped when its cause is an
     * Exception; any other exception fails the result task as thrown.
     */
    private final void runContinuation() {
        Object owner = this.target;
        Task next;
        try {
            next = (Task) ((ContinuationCompletion) owner).continuation.then((Task) this.argument);
        } catch (TaskExecutionException e) {
            ContinuationCompletion completion = (ContinuationCompletion) owner;
            // Example: a TaskExecutionException wrapping an IOException fails the result with the
            // IOException; one wrapping an Error fails it with the TaskExecutionException itself,
            // since an Error is not an Exception.
            if (e.getCause() instanceof Exception) {
                completion.resultTask.setException((Exception) e.getCause());
                return;
            } else {
                completion.resultTask.setException(e);
                return;
            }
        } catch (Exception e) {
            ((ContinuationCompletion) owner).resultTask.setException(e);
            return;
        }
        ContinuationCompletion completion = (ContinuationCompletion) owner;
        // A continuation that returns null is turned into a NullPointerException failure through
        // the completion rather than being dereferenced.
        if (next == null) {
            completion.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The completion listens for success, failure and cancellation of the returned task on the
        // immediate executor, so it is called on whichever thread completes that task.
        DirectExecutor executor = ExecutorHolder.immediate;
        next.addSuccessListener(executor, completion);
        next.addFailureListener(executor, completion);
        next.addCanceledListener(executor, completion);
    }

    /**
     * Kind 19: calls the stored complete listener with the task while holding the holder's handle
     * as the monitor; a null listener means nothing is delivered.
     */
    private final void notifyComplete() {
        synchronized (((ListenerCompletion) this.target).handle) {
            ListenerCompletion holder = (ListenerCompletion) this.target;
            if (holder.listener != null) {
                ((CompleteListener) holder.listener).onComplete((Task) this.argument);
            }
        }
    }

    /**
     * Kind 20: same locking as the other listener kinds; the task's exception must be non-null
     * before the failure listener receives it.
     */
    private final void notifyFailure() {
        synchronized (((ListenerCompletion) this.target).handle) {
            ListenerCompletion holder = (ListenerCompletion) this.target;
            if (holder.listener != null) {
                FailureListener listener = (FailureListener) holder.listener;
                Exception exception = ((Task) this.argument).getException();
                Checks.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    /**
     * Kind 21: hands the task's result to the success listener under the handle's monitor; a null
     * listener skips delivery.
     */
    private final void notifySuccess() {
        synchronized (((ListenerCompletion) this.target).handle) {
            ListenerCompletion holder = (ListenerCompletion) this.target;
            if (holder.listener != null) {
                ((SuccessListener) holder.listener).onSuccess(((Task) this.argument).getResult());
            }
        }
    }

    /**
     * Kind 22: here the holder's handle is used as the continuation and is applied to the task's
     * result, not to the task. Because getResult() is called inside the try, an exception it
     * throws is routed to the same handlers as one from the continuation.
     */
    private final void runContinuationAsync() {
        ResultTask next;
        try {
            next = ((ResultContinuation) ((ListenerCompletion) this.target).handle).then(((Task) this.argument).getResult());
        } catch (TaskExecutionException e) {
            // Unwraps a TaskExecutionException whose cause is an Exception; otherwise the wrapper
            // itself becomes the failure.
            if (e.getCause() instanceof Exception) {
                ((ListenerCompletion) this.target).onFailure((Exception) e.getCause());
                return;
            } else {
                ((ListenerCompletion) this.target).onFailure(e);
                return;
            }
        } catch (CancellationException e) {
            ((ListenerCompletion) this.target).onCanceled();
            return;
        } catch (Exception e) {
            ((ListenerCompletion) this.target).onFailure(e);
            return;
        }
        ListenerCompletion completion = (ListenerCompletion) this.target;
        // A null task from the continuation becomes a NullPointerException failure.
        if (next == null) {
            completion.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The returned task's three outcomes are forwarded to the completion on the immediate
        // executor.
        DirectExecutor executor = ExecutorHolder.immediate;
        next.addSuccessListener(executor, completion);
        next.addFailureListener(executor, completion);
        next.addCanceledListener(executor, completion);
    }

    /**
     * Kind 23: runs the Callable and stores its value or failure in the ResultTask. Throwables
     * that are not Exceptions, such as Errors, are wrapped in a RuntimeException so they reach the
     * task instead of escaping the running thread.
     */
    private final void runCallable() {
        try {
            ((ResultTask) this.argument).setResult(((Callable) this.target).call());
        } catch (Exception e) {
            ((ResultTask) this.argument).setException(e);
        } catch (Throwable th) {
            ((ResultTask) this.argument).setException(new RuntimeException(th));
        }
    }

    /**
     * Kind 24: inspects the finished registration future. Guava's Futures.getDone throws
     * IllegalStateException for a future that is not done and CancellationException for a
     * cancelled one; both are RuntimeExceptions and go to onFailure, while an ExecutionException
     * is unwrapped to its cause first.
     */
    private void finishTriggerRegistration() {
        try {
            Futures.getDone((Future) this.argument);
        } catch (ExecutionException e) {
            ((CallbackNode) this.target).onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            ((CallbackNode) this.target).onFailure(e);
            return;
        }
        CallbackNode callback = (CallbackNode) this.target;
        ((MeasurementFrontend) callback.second).checkOnWorkerThread();
        // With TRIGGER_URI_RETRY on, the callback's success is signalled, triggerState becomes 1
        // and the URI is logged before pending triggers are processed; with it off, only the
        // pending flag is cleared and processing runs. In both branches registrationPending is
        // false before processPendingTriggers() is called.
        if (((MeasurementFrontend) callback.second).config().isEnabled(null, Flags.TRIGGER_URI_RETRY)) {
            callback.onSuccess();
            MeasurementFrontend frontend = (MeasurementFrontend) callback.second;
            frontend.registrationPending = false;
            frontend.triggerState = 1;
            frontend.log().debug.logArg(((TriggerUriParcel) callback.first).uri, "Successfully registered trigger URI");
            ((MeasurementFrontend) callback.second).processPendingTriggers();
        } else {
            MeasurementFrontend frontend = (MeasurementFrontend) callback.second;
            frontend.registrationPending = false;
            frontend.processPendingTriggers();
            ((MeasurementFrontend) callback.second).log().debug.logArg(((TriggerUriParcel) callback.first).uri, "registerTriggerAsync ran. uri");
        }
    }

    /**
     * Default kind: runs the current task, then keeps pulling tasks from the dispatcher and
     * running them in this thread. Any Throwable from a task is reported through
     * Checks.reportUncaught and does not stop the loop, and the loop ends as soon as the
     * dispatcher has no task left.
     */
    private void drainTasks() {
        int count = 0;
        BoundedDispatcher dispatcher;
        do {
            try {
                ((Runnable) this.argument).run();
            } catch (Throwable th) {
                Checks.reportUncaught(EmptyCoroutineContext.INSTANCE, th);
            }
            // The next task is stored in argument before the loop condition is tested, so if the
            // loop exits to re-dispatch, this same object resumes with that task and none is
            // dropped.
            dispatcher = (BoundedDispatcher) this.target;
            Runnable next = dispatcher.obtainTask();
            if (next == null) {
                return;
            }
            this.argument = next;
        } while (++count < 16 || !dispatcher.parent.isDispatchNeeded());
        // After a batch of tasks, hand the worker back to the parent dispatcher.
        dispatcher.parent.dispatch(dispatcher, this);
    }

    /**
     * Each case casts target and argument to the types its kind requires; most cases return at
     * their end so nothing falls through.
     */
    @Override
    public final void run() {
        int taskKind = this.kind;
        // Only case 0 assigns this; it stays null when the sign-in response carries no accessor
        // binder.
        AccountAccess accessor = null;
        switch (taskKind) {
            // Kind 0: the outer connection result must have error code 0, then the nested account
            // resolution's result must also be 0; either failure is passed to onSignInFailed with
            // that result. On success the accessor and scopes are handed to the callbacks. Every
            // branch that returns normally ends by disconnecting the sign-in client.
            case 0: {
                SignInHandler handler = (SignInHandler) this.target;
                SignInResult response = (SignInResult) this.argument;
                ErrorResolution result = response.connectionResult;
                if (result.errorCode == 0) {
                    ConnectionOptions resolution = response.accountResolution;
                    // A successful connection result requires a non-null account resolution; it is
                    // checked for null before its result is read.
                    Checks.checkNotNull(resolution);
                    result = resolution.result;
                    if (result.errorCode == 0) {
                        SignInCallbacks callbacks = handler.callbacks;
                        IBinder binder = resolution.accessorBinder;
                        if (binder != null) {
                            // Android's queryLocalInterface returns the implementation object when
                            // the binder lives in this process and null otherwise, so a remote
                            // binder is wrapped in AccountAccessProxy for cross-process calls.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof AccountAccess) {
                                accessor = (AccountAccess) localInterface;
                            } else {
                                accessor = new AccountAccessProxy(binder);
                            }
                        }
                        // Calling getClass() on callbacks throws NullPointerException if it is
                        // null, before any field is written.
                        callbacks.getClass();
                        Set scopes;
                        // Both the accessor and the handler's scopes are needed; if either is
                        // missing the sign-in is treated as failed with an ErrorResolution built
                        // from code 4.
                        if (accessor != null && (scopes = handler.scopes) != null) {
                            callbacks.accountAccessor = accessor;
                            callbacks.scopes = scopes;
                            // When not yet connected, the accessor and scopes are only stored on
                            // the callbacks; getRemoteService is called from here only in the
                            // connected case.
                            if (callbacks.connected) {
                                callbacks.client.getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callbacks.onSignInFailed(new ErrorResolution(4));
                        }
                    } else {
                        String description = String.valueOf(result);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description), new Exception());
                        handler.callbacks.onSignInFailed(result);
                    }
                } else {
                    handler.callbacks.onSignInFailed(result);
                }
                // Disconnects after success and after both failure paths.
                handler.signInClient.disconnect();
                return;
            }
            // Kind 1 does no work beyond the getClass() call, which throws NullPointerException
            // for a null target.
            case 1:
                ((NoOpHandler) this.target).getClass();
                return;
            // Kind 2: returns the stored app set ID while it is within its lifetime, otherwise
            // creates, persists and returns a fresh random UUID. Storage failures surface as an
            // AppSetException on the source's task instead of a result.
            case 2: {
                AppSetContextHolder holder = (AppSetContextHolder) this.argument;
                TaskSource source = (TaskSource) this.target;
                Context context = holder.context;
                String appSetId = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                // A missing last-used time reads as -1, which leaves expiry at -1 below, so a
                // stored ID without a usage time is always treated as expired and replaced.
                long lastUsed = holder.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                long expiry = -1L;
                if (lastUsed != -1L) {
                    // Expiry is the last-used time plus a fixed offset in milliseconds. Example:
                    // lastUsed = 1000000 gives expiry = 33697000000, and the stored ID is reused
                    // while currentTimeMillis() is at or below that value.
                    expiry = lastUsed + 33696000000L;
                }
                try {
                    // Reusing an ID only refreshes its usage record; the ID and its creation time
                    // are not rewritten.
                    if (appSetId != null && System.currentTimeMillis() <= expiry) {
                        AppSetContextHolder.recordUsage(context);
                    } else {
                        appSetId = UUID.randomUUID().toString();
                        // commit() writes synchronously and returns false on failure, so a failed
                        // write is detected here and turned into an AppSetException before any
                        // result is set.
                        if (!AppSetContextHolder.prefs(context).edit().putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        // The usage time is recorded between the two writes, so a new ID gets a
                        // fresh last-used time before its creation time is stored.
                        AppSetContextHolder.recordUsage(context);
                        if (!AppSetContextHolder.prefs(context).edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    }
                } catch (AppSetException e) {
                    // The failure goes straight to source.task, while success uses
                    // source.setResult below; neither happens twice on one run.
                    source.task.setException(e);
                    return;
                }
                // Reached both for a reused ID and for a newly stored one.
                source.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            // Kind 3: resolves a finished billing override future. A positive integer result is
            // reported as an override, zero or negative runs the fallback, and any failure is
            // logged and also runs the fallback. The labelled blocks route failures: breaking
            // otherFailure sets the callback at the end of that block, while an ExecutionException
            // sets it itself and breaks handleFailure directly.
            case 3: {
                Future future = (Future) this.argument;
                boolean trusted = future instanceof f2_2;
                Object owner = this.target;
                Throwable failure;
                OverrideCallback callback;
                handleFailure: {
                    otherFailure: {
                        // For an f2_2 future that is also an h1_2 whose D field holds an e1_2,
                        // that object's field a is taken as the failure without calling get(); a
                        // non-null one skips straight to failure handling, and otherwise the value
                        // is read normally.
                        if (trusted) {
                            l1_2 trustedFuture = (l1_2) (f2_2) future;
                            trustedFuture.getClass();
                            Object state;
                            if (trustedFuture instanceof h1_2 && (state = trustedFuture.D) instanceof e1_2) {
                                failure = ((e1_2) state).a;
                            } else {
                                failure = null;
                            }
                            if (failure != null) {
                                break otherFailure;
                            }
                        }
                        Object value;
                        try {
                            Future doneFuture = (Future) this.argument;
                            value = doneFuture;
                            // A future that is not done throws IllegalStateException here, which
                            // the Throwable catch below turns into the failure, so it ends in the
                            // generic error branch and the fallback.
                            if (!doneFuture.isDone()) {
                                String message = Strings.format("Future was expected to be done: %s", value);
                                throw new IllegalStateException(message);
                            }
                            boolean interrupted = false;
                            // Reads the value uninterruptibly: an InterruptedException retries
                            // get(), and the thread's interrupt flag is restored afterwards on
                            // both the success and the failure path so callers still see the
                            // interrupt.
                            while (true) {
                                try {
                                    value = doneFuture.get();
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                    continue;
                                } catch (Throwable e) {
                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                    throw e;
                                }
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                break;
                            }
                        } catch (ExecutionException e) {
                            callback = (OverrideCallback) owner;
                            failure = e.getCause();
                            break handleFailure;
                        } catch (Throwable e) {
                            failure = e;
                            break otherFailure;
                        }
                        OverrideCallback resultCallback = (OverrideCallback) owner;
                        resultCallback.getClass();
                        Integer override = (Integer) value;
                        int overrideValue = override;
                        BillingLogger logger = (BillingLogger) resultCallback.logger;
                        // Example: a value of 3 builds a StoreResult with the license-tester
                        // message and code 3, logs it with code 105 and the callback's operation,
                        // and passes it to onOverride; a value of 0 or -1 runs onFallback instead.
                        if (overrideValue > 0) {
                            int operation = resultCallback.operation;
                            logger.getClass();
                            StoreResult outcome = BillingStatusCodes.create("Billing override value was set by a license tester.", overrideValue);
                            logger.logFailure(105, operation, outcome);
                            ((Consumer) resultCallback.onOverride).accept(outcome);
                            return;
                        }
                        ((Runnable) resultCallback.onFallback).run();
                        return;
                    }
                    callback = (OverrideCallback) owner;
                }
                callback.getClass();
                String message;
                // A timeout is logged with code 114, any other failure with 107, both with
                // operation 28 and INTERNAL_ERROR; the fallback then runs in both cases.
                if (failure instanceof TimeoutException) {
                    ((BillingLogger) callback.logger).logFailure(114, 28, BillingStatusCodes.INTERNAL_ERROR);
                    message = "Asynchronous call to Billing Override Service timed out.";
                } else {
                    ((BillingLogger) callback.logger).logFailure(107, 28, BillingStatusCodes.INTERNAL_ERROR);
                    message = "An error occurred while retrieving billing override.";
                }
                m1_2.g("BillingClientTesting", message, failure);
                ((Runnable) callback.onFallback).run();
                return;
            }
            // Kind 4: fires a delayed task off the main thread. When run on the main thread it
            // reposts this same object to the component's scheduler and does nothing else now.
            case 4: {
                ((Component) this.argument).checkAccess();
                if (Threads.isMainThread()) {
                    ((Component) this.argument).scheduler().post(this);
                } else {
                    // scheduledAt is read and cleared before firing, so the task fires only if it
                    // was still scheduled; if it was already 0, or this run is a repeat of the
                    // same post, nothing happens.
                    boolean wasScheduled = ((DelayedTask) this.target).scheduledAt != 0L;
                    ((DelayedTask) this.target).scheduledAt = 0L;
                    if (wasScheduled) {
                        ((DelayedTask) this.target).fire();
                    }
                }
                return;
            }
            // Kind 5: starts the measurement runtime on its worker thread. In order it creates and
            // registers components, initializes utils, prefs and AppInfo once each, logs startup,
            // verifies the component count and sets ready, then registers the trigger receiver,
            // applies manifest and bundle consent defaults, sets up TCF, persists first open,
            // checks upload prerequisites or prepares uploading, starts the trigger worker, and
            // finally marks initialization complete.
            case 5: {
                MeasurementRuntime runtime = (MeasurementRuntime) this.target;
                InitParams params = (InitParams) this.argument;
                Scheduler scheduler = runtime.scheduler;
                MeasurementRuntime.checkInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                EventTracker eventTracker = new EventTracker(runtime);
                eventTracker.start();
                // Each new component is assigned to the runtime right after it is started or
                // registered, so later steps in this method read it from the runtime.
                runtime.eventTracker = eventTracker;
                AppInfo appInfo = new AppInfo(runtime, params.startTime);
                appInfo.register();
                runtime.appInfo = appInfo;
                DataStore dataStore = new DataStore(runtime);
                dataStore.register();
                runtime.dataStore = dataStore;
                ServiceClient serviceClient = new ServiceClient(runtime);
                serviceClient.register();
                runtime.serviceClient = serviceClient;
                MeasurementUtils utils = runtime.utils;
                // The same guard repeats for utils, prefs and AppInfo: throw IllegalStateException
                // if already initialized, run onInitialize, add one to the runtime's
                // initializedCount, then set the flag. A second run of this task throws here after
                // the new tracker, AppInfo, DataStore and ServiceClient have already replaced the
                // old ones.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                ((MeasurementRuntime) utils.runtime).initializedCount.incrementAndGet();
                utils.initialized = true;
                MeasurementPrefs prefs = runtime.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.onInitialize();
                ((MeasurementRuntime) prefs.runtime).initializedCount.incrementAndGet();
                prefs.initialized = true;
                AppInfo registeredAppInfo = runtime.appInfo;
                if (registeredAppInfo.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredAppInfo.onInitialize();
                ((MeasurementRuntime) registeredAppInfo.runtime).initializedCount.incrementAndGet();
                registeredAppInfo.initialized = true;
                Logger logger = runtime.logger;
                MeasurementRuntime.checkInitialized(logger);
                LogChannel infoChannel = logger.info;
                // The version logged here is a fixed number, not read from the package.
                infoChannel.logArg(Long.valueOf(106000L), "App measurement initialized, version");
                MeasurementRuntime.checkInitialized(logger);
                infoChannel.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appInfo.appId();
                // The debug-mode hint is logged only when no custom app ID is set. If appId
                // matches the config's expected app ID the message explains how to turn faster
                // logging off; otherwise the setprop command is printed with appId appended, e.g.
                // appId "com.example.app" ends the line with "debug.firebase.analytics.app
                // com.example.app".
                if (TextUtils.isEmpty(runtime.customAppId)) {
                    String hint;
                    if (utils.isSameApp(appId, runtime.config.expectedAppId)) {
                        MeasurementRuntime.checkInitialized(logger);
                        hint = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        MeasurementRuntime.checkInitialized(logger);
                        hint = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appId;
                    }
                    infoChannel.log(hint);
                }
                MeasurementRuntime.checkInitialized(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expectedCount = runtime.expectedCount;
                AtomicInteger initializedCount = runtime.initializedCount;
                // As in the upload service, a mismatch between expected and counted components is
                // only logged; ready is still set below.
                if (expectedCount != initializedCount.get()) {
                    MeasurementRuntime.checkInitialized(logger);
                    logger.error.logArgs(Integer.valueOf(runtime.expectedCount), Integer.valueOf(initializedCount.get()), "Not all components initialized");
                }
                // Set before the receiver, consent and upload steps, so code they trigger sees the
                // runtime as ready.
                runtime.ready = true;
                i1_2 initParams = ((InitParams) this.argument).params;
                Scheduler workerScheduler = runtime.scheduler;
                MeasurementRuntime.checkInitialized(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                ha.a();
                Config config = runtime.config;
                // The trigger receiver is registered only when the TRIGGER_RECEIVER flag is on and
                // utils report trigger support.
                boolean receiverEnabled = config.isEnabled(null, Flags.TRIGGER_RECEIVER);
                MeasurementUtils registeredUtils = runtime.utils;
                if (receiverEnabled) {
                    MeasurementRuntime.checkComponent(registeredUtils);
                    if (registeredUtils.supportsTriggers()) {
                        registeredUtils.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementRuntime utilsRuntime = (MeasurementRuntime) registeredUtils.runtime;
                        // The receiver is a DispatchReceiver for the utils' runtime, constructed
                        // with the values 9 and 0.
                        DispatchReceiver receiver = new DispatchReceiver(utilsRuntime, 9, 0);
                        Context context = registeredUtils.context();
                        int sdkVersion = Build.VERSION.SDK_INT;
                        // Android 13 and later require an exported or not-exported flag when
                        // registering a receiver for broadcasts from other apps, and
                        // RECEIVER_EXPORTED is passed through ContextCompat from API 26; below
                        // that the plain four-argument registerReceiver is used.
                        if (sdkVersion >= 33) {
                            ContextCompat.registerReceiver(context, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                        } else if (sdkVersion >= 26) {
                            ContextCompat.registerReceiver(context, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                        } else {
                            context.registerReceiver(receiver, intentFilter, null, null);
                        }
                        registeredUtils.log().debug.log("Registered app receiver");
                    }
                }
                MeasurementPrefs measurementPrefs = runtime.prefs;
                MeasurementRuntime.checkComponent(measurementPrefs);
                ConsentSettings consent = measurementPrefs.consent();
                // The manifest's default ad-storage and analytics-storage values decide the
                // starting consent. The labelled block below produces manifestConsent, or null
                // when no manifest or bundle default should be applied.
                ConsentValue adStorage = config.readConsent("google_analytics_default_allow_ad_storage", false);
                ConsentValue analyticsStorage = config.readConsent("google_analytics_default_allow_analytics_storage", false);
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
                long startTimestamp = runtime.startTimestamp;
                MeasurementFrontend frontend = runtime.frontend;
                ConsentSettings manifestConsent;
                consentFromManifest: {
                    // Because && binds tighter than ||, this branch runs when both manifest values
                    // are uninitialized, or when the stored consent cannot be overridden at source
                    // -10.
                    if (adStorage == uninitialized && analyticsStorage == uninitialized || !measurementPrefs.canOverride(-10)) {
                        if (!TextUtils.isEmpty(runtime.requireAppInfo().gmpAppId())) {
                            int source = consent.source;
                            // With a GMP app ID and a stored consent source of 0, 10, 30 or 40,
                            // consent is reset to an empty ConsentSettings at source -10, passed
                            // with false, and no manifest consent is applied.
                            if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                MeasurementRuntime.checkService(frontend);
                                frontend.setConsent(new ConsentSettings(-10), startTimestamp, false);
                                manifestConsent = null;
                                break consentFromManifest;
                            }
                        }
                        Bundle bundle;
                        // A consent bundle from the init params (source 30) is used only when
                        // there is no GMP app ID, the bundle exists, source 30 may override, and
                        // the bundle has at least one signal; any failed test leaves
                        // manifestConsent null.
                        if (!TextUtils.isEmpty(runtime.requireAppInfo().gmpAppId()) || initParams == null || (bundle = initParams.J) == null
                                || !measurementPrefs.canOverride(30)
                                || !(manifestConsent = ConsentSettings.fromBundle(30, bundle)).hasAnySignal()) {
                            manifestConsent = null;
                        }
                    } else {
                        // Reached when at least one manifest value is set and source -10 may
                        // override. Example: ad storage set and analytics uninitialized gives a
                        // map holding both, with analytics mapped to UNINITIALIZED.
                        EnumMap consentMap = new EnumMap<>(ConsentType.class);
                        consentMap.put(ConsentType.AD_STORAGE, adStorage);
                        consentMap.put(analyticsType, analyticsStorage);
                        manifestConsent = new ConsentSettings(consentMap, -10);
                    }
                }
                // A non-null manifest consent is applied with true and also replaces the local
                // consent, so applyConsent below uses it instead of the stored settings.
                if (manifestConsent != null) {
                    MeasurementRuntime.checkService(frontend);
                    frontend.setConsent(manifestConsent, startTimestamp, true);
                    consent = manifestConsent;
                }
                MeasurementRuntime.checkService(frontend);
                frontend.applyConsent(consent);
                // DMA consent follows a similar order: a manifest ad-user-data value at source -10
                // wins when -10 outranks the stored source; otherwise, with a GMP app ID and a
                // stored source of 0 or 30, DMA consent is reset to empty at -10; otherwise,
                // without a GMP app ID, the init bundle may supply DMA consent at source 30 and
                // the allow_personalized_ads user property.
                int dmaSource = measurementPrefs.dmaConsent().source;
                ConsentValue adPersonalization = config.readConsent("google_analytics_default_allow_ad_personalization_signals", true);
                Logger runtimeLogger = runtime.logger;
                // The manifest ad personalization value is only logged here; nothing else in this
                // method uses it.
                if (adPersonalization != uninitialized) {
                    MeasurementRuntime.checkInitialized(runtimeLogger);
                    runtimeLogger.verbose.logArg(adPersonalization, "Default ad personalization consent from Manifest");
                }
                ConsentValue adUserData = config.readConsent("google_analytics_default_allow_ad_user_data", true);
                if (adUserData != uninitialized && ConsentSettings.isHigherPrecedence(-10, dmaSource)) {
                    MeasurementRuntime.checkService(frontend);
                    EnumMap consentMap = new EnumMap<>(ConsentType.class);
                    consentMap.put(ConsentType.AD_USER_DATA, adUserData);
                    frontend.setDmaConsent(new DmaConsent(consentMap, -10, null, null), true);
                } else if (!TextUtils.isEmpty(runtime.requireAppInfo().gmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    MeasurementRuntime.checkService(frontend);
                    frontend.setDmaConsent(new DmaConsent(-10, null, null, null), true);
                } else {
                    if (TextUtils.isEmpty(runtime.requireAppInfo().gmpAppId()) && initParams != null) {
                        Bundle bundle = initParams.J;
                        if (bundle != null && ConsentSettings.isHigherPrecedence(30, dmaSource)) {
                            DmaConsent bundleConsent = DmaConsent.fromBundle(30, bundle);
                            if (bundleConsent.hasSignal()) {
                                MeasurementRuntime.checkService(frontend);
                                frontend.setDmaConsent(bundleConsent, true);
                            }
                        }
                    }
                    if (TextUtils.isEmpty(runtime.requireAppInfo().gmpAppId()) && initParams != null) {
                        Bundle bundle = initParams.J;
                        // The personalized-ads user property is set from the bundle only while the
                        // personalization pref has no value, so an existing choice is kept.
                        if (bundle != null && measurementPrefs.personalization.get() == null) {
                            Boolean personalized = DmaConsent.readPersonalization(bundle);
                            if (personalized != null) {
                                MeasurementRuntime.checkService(frontend);
                                frontend.setUserProperty(initParams.H, "allow_personalized_ads", personalized.toString(), false);
                            }
                        }
                    }
                }
                // TCF handling is on unless the manifest explicitly sets the flag to false; a
                // missing value counts as enabled.
                Boolean tcfEnabled = config.readBoolean("google_analytics_tcf_data_enabled");
                if (tcfEnabled == null || tcfEnabled.booleanValue()) {
                    MeasurementRuntime.checkInitialized(runtimeLogger);
                    runtimeLogger.debug.log("TCF client enabled.");
                    MeasurementRuntime.checkService(frontend);
                    frontend.checkOnWorkerThread();
                    frontend.log().debug.log("Register tcfPrefChangeListener.");
                    // The TCF task and the preference listener are created only once per frontend,
                    // but the listener is registered on the default preferences on every run of
                    // this branch, and the TCF data is then refreshed.
                    if (frontend.prefsListener == null) {
                        MeasurementRuntime frontendRuntime = (MeasurementRuntime) frontend.runtime;
                        frontend.tcfTask = new TcfTask(frontend, frontendRuntime, 1);
                        frontend.prefsListener = new m5_2(1, frontend);
                    }
                    frontend.prefs().defaultPrefs().registerOnSharedPreferenceChangeListener(frontend.prefsListener);
                    MeasurementRuntime.checkService(frontend);
                    frontend.refreshTcfData();
                }
                LongPref firstOpen = measurementPrefs.firstOpenTime;
                // First open is written only while it reads 0, using the runtime's start
                // timestamp.
                if (firstOpen.get() == 0L) {
                    MeasurementRuntime.checkInitialized(runtimeLogger);
                    runtimeLogger.verbose.logArg(Long.valueOf(startTimestamp), "Persisting first open");
                    firstOpen.set(startTimestamp);
                }
                MeasurementRuntime.checkService(frontend);
                ConsentWatcher watcher = frontend.consentWatcher;
                // A pending consent value is cleared from prefs only when the watcher is ready and
                // actually has one pending.
                if (watcher.isReady() && watcher.hasPending()) {
                    MeasurementPrefs watcherPrefs = watcher.runtime.prefs;
                    MeasurementRuntime.checkComponent(watcherPrefs);
                    watcherPrefs.pendingConsent.set(null);
                }
                uploadSetup: {
                    // When uploading is impossible and measurement is enabled, each missing
                    // prerequisite is logged before the final error; when measurement is disabled
                    // nothing is logged. The receiver and job service checks are skipped for
                    // instant apps and when running inside the service.
                    if (!runtime.canUpload()) {
                        if (runtime.isEnabled()) {
                            MeasurementRuntime.checkComponent(registeredUtils);
                            if (!registeredUtils.hasPermission("android.permission.INTERNET")) {
                                MeasurementRuntime.checkInitialized(runtimeLogger);
                                runtimeLogger.error.log("App is missing INTERNET permission");
                            }
                            if (!registeredUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementRuntime.checkInitialized(runtimeLogger);
                                runtimeLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = runtime.context;
                            if (!PackageWrappers.of(context).isInstantApp() && !config.isRunningInService()) {
                                if (!MeasurementUtils.isReceiverEnabled(context)) {
                                    MeasurementRuntime.checkInitialized(runtimeLogger);
                                    runtimeLogger.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                boolean serviceEnabled;
                                try {
                                    PackageManager packageManager = context.getPackageManager();
                                    if (packageManager != null) {
                                        // getServiceInfo throws NameNotFoundException when the job
                                        // service is not declared, which counts as not enabled, as
                                        // do a null PackageManager and a disabled service.
                                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                                                "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                                        serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                                    } else {
                                        serviceEnabled = false;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    serviceEnabled = false;
                                }
                                if (!serviceEnabled) {
                                    MeasurementRuntime.checkInitialized(runtimeLogger);
                                    runtimeLogger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementRuntime.checkInitialized(runtimeLogger);
                            runtimeLogger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        // Upload setup path. The app-ID block is skipped when there is neither a
                        // GMP app ID nor an AdMob app ID; otherwise the current IDs are compared
                        // with the stored ones and then stored.
                        boolean noGmpAppId = TextUtils.isEmpty(runtime.requireAppInfo().gmpAppId());
                        StringPref instanceId = measurementPrefs.appInstanceId;
                        appIdCheck: {
                            if (noGmpAppId) {
                                AppInfo info = runtime.requireAppInfo();
                                info.checkReady();
                                if (TextUtils.isEmpty(info.adMobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            runtime.ensureAppInfo();
                            String gmpAppId = runtime.requireAppInfo().gmpAppId();
                            measurementPrefs.checkOnWorkerThread();
                            String storedGmpAppId = measurementPrefs.store().getString("gmp_app_id", null);
                            AppInfo info = runtime.requireAppInfo();
                            info.checkReady();
                            String adMobAppId = info.adMobAppId;
                            measurementPrefs.checkOnWorkerThread();
                            // On an ID change the whole prefs store is cleared except the
                            // measurement-enabled value, which is read before clear() and written
                            // back after; local data is reset, the service client reconnects,
                            // first open is reset to the start timestamp and the instance ID is
                            // cleared.
                            if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, adMobAppId, measurementPrefs.store().getString("admob_app_id", null))) {
                                MeasurementRuntime.checkInitialized(runtimeLogger);
                                runtimeLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                                measurementPrefs.checkOnWorkerThread();
                                Boolean measurementEnabled = measurementPrefs.readMeasurementEnabled();
                                SharedPreferences.Editor edit = measurementPrefs.store().edit();
                                edit.clear();
                                edit.apply();
                                if (measurementEnabled != null) {
                                    measurementPrefs.writeMeasurementEnabled(measurementEnabled);
                                }
                                MeasurementRuntime.checkService(runtime.dataStore);
                                runtime.dataStore.resetData();
                                runtime.serviceClient.disconnect();
                                runtime.serviceClient.connectIfNeeded();
                                firstOpen.set(startTimestamp);
                                instanceId.set(null);
                            }
                            // The current IDs are written after any reset, so clear() above cannot
                            // leave them missing and the next startup compares against these
                            // values.
                            String currentGmpAppId = runtime.requireAppInfo().gmpAppId();
                            measurementPrefs.checkOnWorkerThread();
                            SharedPreferences.Editor gmpEditor = measurementPrefs.store().edit();
                            gmpEditor.putString("gmp_app_id", currentGmpAppId);
                            gmpEditor.apply();
                            AppInfo currentInfo = runtime.requireAppInfo();
                            currentInfo.checkReady();
                            String currentAdMobAppId = currentInfo.adMobAppId;
                            measurementPrefs.checkOnWorkerThread();
                            SharedPreferences.Editor adMobEditor = measurementPrefs.store().edit();
                            adMobEditor.putString("admob_app_id", currentAdMobAppId);
                            adMobEditor.apply();
                        }
                        // Without analytics storage consent the instance ID is cleared, so the
                        // frontend is restored with null in that case.
                        if (!measurementPrefs.consent().isGranted(analyticsType)) {
                            instanceId.set(null);
                        }
                        MeasurementRuntime.checkService(frontend);
                        frontend.restoreInstanceId(instanceId.get());
                        MeasurementRuntime.checkComponent(registeredUtils);
                        boolean remoteConfigPresent = false;
                        // Presence of the remote config class is probed through the app's class
                        // loader; only if it is absent and a rollout state is stored is a warning
                        // logged and that state cleared.
                        try {
                            registeredUtils.context().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            remoteConfigPresent = true;
                        } catch (ClassNotFoundException e) {
                            // Remote Config is not on the classpath.
                        }
                        if (!remoteConfigPresent) {
                            StringPref rollouts = measurementPrefs.rolloutState;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                MeasurementRuntime.checkInitialized(runtimeLogger);
                                runtimeLogger.warn.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // The remaining upload setup needs a GMP app ID or an AdMob app ID; with
                        // neither it stops here, while the trigger worker step after the block
                        // still runs.
                        if (TextUtils.isEmpty(runtime.requireAppInfo().gmpAppId())) {
                            AppInfo info = runtime.requireAppInfo();
                            info.checkReady();
                            if (TextUtils.isEmpty(info.adMobAppId)) {
                                break uploadSetup;
                            }
                        }
                        boolean collectionEnabled = runtime.isEnabled();
                        SharedPreferences sharedPreferences = measurementPrefs.preferences;
                        // The deferred-collection pref is written only when it has no value yet
                        // and the config has no collection override; it stores the inverse of
                        // whether collection is enabled, e.g. collection disabled stores true.
                        if ((sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection"))
                                && !config.hasCollectionOverride()) {
                            measurementPrefs.setDeferredCollection(!collectionEnabled);
                        }
                        if (collectionEnabled) {
                            MeasurementRuntime.checkService(frontend);
                            frontend.onCollectionEnabled();
                        }
                        SessionController sessionController = runtime.sessionController;
                        MeasurementRuntime.checkService(sessionController);
                        // Restarts the session timer, requests the app instance ID into a fresh
                        // AtomicReference, and queues a ServiceTask of kind 21 carrying the app
                        // metadata and the default event parameters.
                        sessionController.timer.restart();
                        runtime.service().fetchAppInstanceId(new AtomicReference<>());
                        ServiceClient client = runtime.service();
                        Bundle defaults = measurementPrefs.defaultParams.toBundle();
                        client.checkOnWorkerThread();
                        client.checkReady();
                        AppDetails details = client.appMetadata(false);
                        client.runOrQueue(new ServiceTask(client, details, defaults, 21));
                    }
                }
                ha.a();
                // The trigger worker runs on its own new thread, under the same flag and support
                // checks as the receiver registration above.
                if (config.isEnabled(null, Flags.TRIGGER_RECEIVER)) {
                    MeasurementRuntime.checkComponent(registeredUtils);
                    if (registeredUtils.supportsTriggers()) {
                        MeasurementRuntime.checkService(frontend);
                        TriggerWorker worker = new TriggerWorker(frontend, 0);
                        new Thread(worker).start();
                    }
                }
                // Marked only after every step above has finished without throwing.
                measurementPrefs.initCompleted.set(true);
                return;
            }
            // Kind 6: saves a conditional user property, or deletes it when its value is null.
            // Both paths require a non-null app ID and do nothing when no app metadata exists for
            // it.
            case 6: {
                ServiceHandler handler = (ServiceHandler) this.target;
                handler.service.ensureReady();
                if (((ConditionalUserPropertyParcel) this.argument).value.get() == null) {
                    UploadService service = handler.service;
                    ConditionalUserPropertyParcel info = (ConditionalUserPropertyParcel) this.argument;
                    service.getClass();
                    String appId = info.appId;
                    Checks.checkNotNull(appId);
                    AppDetails details = service.getAppMetadata(appId);
                    if (details != null) {
                        service.deleteAttribute(info, details);
                    }
                } else {
                    UploadService service = handler.service;
                    ConditionalUserPropertyParcel info = (ConditionalUserPropertyParcel) this.argument;
                    service.getClass();
                    String appId = info.appId;
                    Checks.checkNotNull(appId);
                    AppDetails details = service.getAppMetadata(appId);
                    if (details != null) {
                        service.saveAttribute(info, details);
                    }
                }
                return;
            }
            // Kind 7: on API 30 and above, queues each trigger URI whose source has no stored
            // timestamp or a stored timestamp older than the trigger's, then processes the queue;
            // below API 30 the list is ignored. Example: stored time 500 for source 2 skips a
            // token stamped 500 and queues one stamped 501.
            case 7: {
                MeasurementFrontend frontend = (MeasurementFrontend) this.argument;
                List triggers = (List) this.target;
                frontend.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = frontend.prefs().triggerTimestamps();
                    for (TriggerUriParcel token : (List<TriggerUriParcel>) triggers) {
                        if (SparseArrays.contains(timestamps, token.source) && (Long) timestamps.get(token.source) >= token.timestamp) {
                            continue;
                        }
                        frontend.pendingTriggers().add(token);
                    }
                    frontend.processPendingTriggers();
                }
                return;
            }
            // Kind 8: stores a new tag on AppInfo and resets AppInfo only when a previous non-null
            // tag differs from it; setting the first tag or repeating the same tag never resets.
            case 8: {
                FrontendBase frontend = (MeasurementFrontend) this.argument;
                String tag = (String) this.target;
                AppInfo info = frontend.appInfo();
                String previous = info.currentTag;
                boolean changed = previous != null && !previous.equals(tag);
                info.currentTag = tag;
                if (changed) {
                    frontend.appInfo().reset();
                }
                return;
            }
            // Kind 9: a session ID is reported only when analytics storage consent is granted, the
            // session has not expired at the current time, and the stored ID is not 0; otherwise
            // d0 is called with null, and a RemoteException from that call is only logged.
            case 9: {
                MeasurementFrontend frontend = (MeasurementFrontend) this.target;
                SessionHelper helper = frontend.sessionHelper();
                Long sessionId;
                if (!helper.prefs().consent().isAnalyticsGranted()) {
                    helper.log().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs prefs = helper.prefs();
                    if (!prefs.isSessionExpired(System.currentTimeMillis()) && helper.prefs().sessionId.get() != 0L) {
                        sessionId = helper.prefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    MeasurementUtils utils = ((MeasurementRuntime) frontend.runtime).utils;
                    MeasurementRuntime.checkComponent(utils);
                    utils.sendLong((b1_2) this.argument, sessionId);
                } else {
                    try {
                        ((b1_2) this.argument).d0(null);
                    } catch (RemoteException e) {
                        Logger logger = ((MeasurementRuntime) frontend.runtime).logger;
                        MeasurementRuntime.checkInitialized(logger);
                        logger.error.logArg(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            // Kind 10: passes the Boolean argument to setCollectionEnabled with the second
            // parameter true.
            case 10:
                ((MeasurementFrontend) this.target).setCollectionEnabled((Boolean) this.argument, true);
                return;
            // Kind 11: stores proposed DMA consent only when its source outranks the stored one. A
            // stored update is then pushed to the service through a queued ConsentSync when the
            // service can be used, or via sendWhenReady(false) otherwise; a lower-precedence
            // proposal is logged and dropped.
            case 11: {
                MeasurementFrontend frontend = (MeasurementFrontend) this.target;
                MeasurementPrefs prefs = frontend.prefs();
                DmaConsent proposed = (DmaConsent) this.argument;
                prefs.checkOnWorkerThread();
                DmaConsent stored = prefs.dmaConsent();
                boolean saved;
                if (ConsentSettings.isHigherPrecedence(proposed.source, stored.source)) {
                    SharedPreferences.Editor edit = prefs.store().edit();
                    edit.putString("dma_consent_settings", proposed.settings);
                    edit.apply();
                    saved = true;
                } else {
                    saved = false;
                }
                if (saved) {
                    frontend.log().verbose.logArg((DmaConsent) this.argument, "Setting DMA consent(FE)");
                    boolean canUseService = frontend.service().canUseService();
                    ServiceClient client = frontend.service();
                    if (canUseService) {
                        client.checkOnWorkerThread();
                        client.checkReady();
                        client.runOrQueue(new ConsentSync(client, 1));
                    } else {
                        client.sendWhenReady(false);
                    }
                } else {
                    frontend.log().info.logArg(Integer.valueOf(((DmaConsent) this.argument).source), "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Kind 12: installs or clears the event hook. A null hook or the hook already
            // installed is always accepted, while a different non-null hook is checked against the
            // "already set" state when another one is present.
            case 12: {
                MeasurementFrontend frontend = ((AppMeasurementDynamiteService) this.target).D.frontend;
                MeasurementRuntime.checkService(frontend);
                EventHook hook = (EventHook) this.argument;
                frontend.checkOnWorkerThread();
                frontend.checkReady();
                if (hook != null) {
                    EventHook current = frontend.eventHook;
                    if (hook != current) {
                        Checks.checkState("EventInterceptor already set.", current == null);
                    }
                }
                frontend.eventHook = hook;
                return;
            }
            // Kind 13: sends the current screen to the remote service. A null ScreenInfo sends 0
            // and nulls with the package name; onServiceCallDone runs only after a successful
            // call, and a missing service or a RemoteException is only logged.
            case 13: {
                ServiceClient client = (ServiceClient) this.target;
                RemoteMeasurement service = client.service;
                if (service == null) {
                    client.log().error.log("Failed to send current screen to service");
                } else {
                    try {
                        if (((ScreenInfo) this.argument) == null) {
                            service.setCurrentScreen(0L, null, null, ((ServiceClient) this.target).context().getPackageName());
                        } else {
                            service.setCurrentScreen(((ScreenInfo) this.argument).screenId, ((ScreenInfo) this.argument).screenName, ((ScreenInfo) this.argument).screenClass, ((ServiceClient) this.target).context().getPackageName());
                        }
                        ((ServiceClient) this.target).onServiceCallDone();
                    } catch (RemoteException e) {
                        client.log().error.logArg(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            // Kind 14: handles a service disconnection. Only when a service was connected is it
            // cleared and a reconnect attempted, so a repeated disconnect notice does nothing.
            case 14: {
                ServiceClient client = ((ServiceConnectionHandler) this.target).client;
                ComponentName componentName = (ComponentName) this.argument;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.log().verbose.logArg(componentName, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.connectIfNeeded();
                }
                return;
            }
            // Kind 15: after ensureReady, the runnable is appended to the service's pending list,
            // created on first use, before processQueue() runs, so the queue pass includes it.
            case 15: {
                ((UploadService) this.argument).ensureReady();
                UploadService service = (UploadService) this.argument;
                Runnable runnable = (Runnable) this.target;
                service.scheduler().checkOnWorkerThread();
                if (service.pendingRunnables == null) {
                    service.pendingRunnables = new ArrayList<>();
                }
                service.pendingRunnables.add(runnable);
                ((UploadService) this.argument).processQueue();
                return;
            }
            case 16:
                initializeServices();
                return;
            // Kind 17: applies a continuation whose value is the result itself, unlike kind 18
            // which chains a returned Task. A canceled source task cancels the result without
            // calling the continuation; otherwise the result or failure is set, with a
            // TaskExecutionException unwrapped only when its cause is an Exception.
            case 17:
                if (((ResultTask) (Task) this.argument).canceled) {
                    ((ContinuationCompletion) this.target).resultTask.trySetCanceled();
                } else {
                    Object result;
                    completed: {
                        Exception failure;
                        try {
                            result = ((ContinuationCompletion) this.target).continuation.then((Task) this.argument);
                            break completed;
                        } catch (TaskExecutionException e) {
                            failure = e;
                            if (failure.getCause() instanceof Exception) {
                                ((ContinuationCompletion) this.target).resultTask.setException((Exception) failure.getCause());
                                return;
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                        ((ContinuationCompletion) this.target).resultTask.setException(failure);
                        return;
                    }
                    ((ContinuationCompletion) this.target).resultTask.setResult(result);
                }
                return;
            case 18:
                runContinuation();
                return;
            case 19:
                notifyComplete();
                return;
            case 20:
                notifyFailure();
                return;
            case 21:
                notifySuccess();
                return;
            case 22:
                runContinuationAsync();
                return;
            case 23:
                runCallable();
                return;
            case 24:
                finishTriggerRegistration();
                return;
            // Every kind not listed above, including negative values, runs the dispatcher drain
            // loop.
            default:
                drainTasks();
                return;
        }
    }

    /**
     * Kinds 3 and 24 describe the task through a holder named after this class, linking one extra
     * node that carries the target callback and returning the holder's text; every other kind uses
     * Object.toString().
     */
    @Override
    public final String toString() {
        int taskKind = this.kind;
        Object owner = this.target;
        switch (taskKind) {
            case 3: {
                NamedHolder helper = new NamedHolder(DispatchTask.class.getSimpleName());
                OverrideCallback callback = (OverrideCallback) owner;
                // A new CallbackNode made with 13 and 0 is linked after the holder's current node
                // and becomes its new tail, and the override callback is attached as its first
                // value.
                CallbackNode node = new CallbackNode(13, 0);
                ((CallbackNode) helper.next).second = node;
                helper.next = node;
                node.first = callback;
                return helper.toString();
            }
            case 24: {
                NameFormatter formatter = new NameFormatter(DispatchTask.class.getSimpleName(), 0);
                CallbackNode callback = (CallbackNode) owner;
                // A new NamedHolder is appended after the formatter's tail, becomes the tail, and
                // carries the callback node as its value.
                NamedHolder node = new NamedHolder((Object) null);
                ((NamedHolder) formatter.tail).next = node;
                formatter.tail = node;
                node.value = callback;
                return formatter.toString();
            }
            default:
                return super.toString();
        }
    }
}
