// Stand-in for Firebase's deferred component provider.
package deferred;

public interface DeferredProvider {
}
