// Stand-in for Firebase transport's event-store function.
package store;

public interface StoreFunction {
    Object apply(Object input);
}
