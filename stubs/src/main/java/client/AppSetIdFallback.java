// Stand-in for Play services' app set ID continuation (kind 1): falls back to the locally stored ID.
package client;

import app.appset.AppSetIdProvider;
import app.dispatch.DispatchTask;
import api.ApiException;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskSource;

public final class AppSetIdFallback implements Continuation {
    public int kind;
    public AppSetIdProvider provider;

    public AppSetIdFallback(int kind, AppSetIdProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    /** Kind 1: the service's answer passes through; an ApiException falls back to the locally stored ID. */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful() || !(task.getException() instanceof ApiException)) {
            return task;
        }
        TaskSource source = new TaskSource();
        provider.store.executor.execute(new DispatchTask(source, 2, provider.store));
        return source.task;
    }
}
