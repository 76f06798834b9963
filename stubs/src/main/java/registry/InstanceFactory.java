// Stand-in for Firebase's component runtime: makes a component from its dependencies.
package registry;

import components.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
