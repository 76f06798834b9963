// Stand-in for Play services' task listener/continuation interface Continuation.
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
