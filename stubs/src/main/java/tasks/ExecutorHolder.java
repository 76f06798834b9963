// Stand-in for Play services' TaskExecutors holder of the inline executor.
package tasks;

import common.DirectExecutor;

public final class ExecutorHolder {
    public static final DirectExecutor immediate = DirectExecutor.INSTANCE;
}
