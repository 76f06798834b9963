// Stand-in for Play services' task listener/continuation interface FailureListener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
