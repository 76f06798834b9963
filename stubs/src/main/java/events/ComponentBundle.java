// Stand-in for Firebase's event publisher: the event sources with the one shared hub.
package events;

import java.util.Set;

public final class ComponentBundle {
    public final Set sources;
    public final EventHub hub;

    public ComponentBundle(Set sources, EventHub hub) {
        this.sources = sources;
        this.hub = hub;
    }
}
