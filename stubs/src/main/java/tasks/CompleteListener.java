// Stand-in for Play services' task listener/continuation interface CompleteListener.
package tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
