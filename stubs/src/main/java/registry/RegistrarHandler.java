// Stand-in for Firebase's component runtime: marks a handler of registrars.
package registry;

public interface RegistrarHandler {
}
