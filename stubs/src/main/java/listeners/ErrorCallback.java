// Stand-in for a library error listener.
package listeners;

public interface ErrorCallback {
    void onError(Exception exception);
}
