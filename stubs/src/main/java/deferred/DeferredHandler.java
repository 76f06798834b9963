// Stand-in for Firebase's deferred component handler.
package deferred;

public interface DeferredHandler {
    void handle(DeferredProvider provider);
}
