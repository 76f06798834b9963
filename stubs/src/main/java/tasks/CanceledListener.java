// Stand-in for Play services' task listener/continuation interface CanceledListener.
package tasks;

public interface CanceledListener {
    void onCanceled();
}
