// Stand-in for Firebase's component runtime: the dependencies a component factory is given.
package components;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import registry.ComponentKey;

public final class DependencyContainer {
    private final Map<ComponentKey, Set> sets;

    public DependencyContainer(Map<ComponentKey, Set> sets) {
        this.sets = sets;
    }

    public Set setOf(ComponentKey key) {
        Set set = sets.get(key);
        return set != null ? set : Collections.emptySet();
    }
}
