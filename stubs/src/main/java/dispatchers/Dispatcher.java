// Stand-in for kotlinx's CoroutineDispatcher: the parent a BoundedDispatcher hands its workers to.
package dispatchers;

public abstract class Dispatcher {
    public boolean isDispatchNeeded() {
        return true;
    }

    public abstract void dispatch(Object context, Runnable block);
}
