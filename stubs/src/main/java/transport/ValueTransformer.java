// Stand-in for Firebase transport's value function.
package transport;

public interface ValueTransformer {
    Object apply(Object input);
}
