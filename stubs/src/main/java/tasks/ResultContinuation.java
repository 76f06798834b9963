// Stand-in for Play services' task listener/continuation interface ResultContinuation.
package tasks;

public interface ResultContinuation {
    ResultTask then(Object result) throws Exception;
}
