package app.dispatch;

/** The target of DispatchTask kind 1, which does nothing: an empty turn of a handler's queue. */
public final class NoOpHandler {
}
