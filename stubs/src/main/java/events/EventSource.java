// Stand-in for Firebase's event publisher: the type a component asks for its event sources by.
package events;

public interface EventSource {
}
