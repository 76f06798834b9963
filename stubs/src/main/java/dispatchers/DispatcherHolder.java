// Stand-in for Dispatchers' holder of the default dispatcher.
package dispatchers;

import scheduling.SchedulerDispatcher;

public final class DispatcherHolder {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher();
}
