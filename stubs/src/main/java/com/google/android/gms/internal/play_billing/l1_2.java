// Stand-in for Play Billing's shaded settable future. D is its state: null while pending, an e1_2
// after a failure or cancel, else the value.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class l1_2 implements f2_2 {
    private static final Object NULL = new Object();
    public volatile Object D;

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    /**
     * Takes a null failure without a check and stores it, so get then throws an ExecutionException
     * with no cause; Guava's AbstractFuture.setException rejects null with a NullPointerException.
     */
    public boolean setException(Throwable failure) {
        return complete(new e1_2(failure));
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return complete(new e1_2(new CancellationException()));
    }

    @Override
    public boolean isCancelled() {
        Object state = D;
        return state instanceof e1_2 && ((e1_2) state).a instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return D != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (D == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (D == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private synchronized boolean complete(Object state) {
        if (D != null) {
            return false;
        }
        D = state;
        notifyAll();
        return true;
    }

    private Object result() throws ExecutionException {
        Object state = D;
        if (state instanceof e1_2) {
            Throwable failure = ((e1_2) state).a;
            if (failure instanceof CancellationException) {
                throw (CancellationException) failure;
            }
            throw new ExecutionException(failure);
        }
        return state == NULL ? null : state;
    }
}
