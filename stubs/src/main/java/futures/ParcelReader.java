// Stand-in for Guava's Futures.getDone: the value of a future that is already done.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import util.Checks;

public final class ParcelReader {
    public static Object getDone(Future future) throws ExecutionException {
        Checks.checkState("Future was expected to be done: " + future, future.isDone());
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
