// Stand-in for Play services' task listener/continuation interface SuccessListener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
