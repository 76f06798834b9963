/*
 * Ties a binder callback to the TaskSource whose task it completes.
 */
package app.appset;

import tasks.TaskSource;

public final class AppSetIdTaskCallback extends AppSetIdCallbackStub {
    /**
     * Read by AppSetIdCallbackStub.dispatchTransaction to set the result or the exception.
     */
    public final TaskSource taskSource;

    public AppSetIdTaskCallback(TaskSource taskSource) {
        this.taskSource = taskSource;
    }
}
