// Stand-in for Firebase transport's context value and its builder factory.
package contexts;

import builders.ContextBuilder;
import priority.PriorityMapping;

public final class ContextFactory {
    public final String backendName;
    public final PriorityMapping priority;
    public final byte[] extras;

    /**
     * Takes any arguments without checks and has no value equality; the public TransportContext
     * builder throws when backendName or priority is missing, and its contexts compare by value.
     */
    public ContextFactory(String backendName, PriorityMapping priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder newBuilder() {
        return new ContextBuilder();
    }
}
