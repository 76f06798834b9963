package app.appset;

/** The local app set ID store could not be written. */
public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
