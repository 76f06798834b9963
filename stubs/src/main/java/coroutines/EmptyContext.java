// Stand-in for kotlinx's EmptyCoroutineContext.
package coroutines;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
