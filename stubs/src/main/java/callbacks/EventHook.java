// Stand-in for Analytics' event interceptor; the runtime only holds it.
package callbacks;

public interface EventHook {
}
