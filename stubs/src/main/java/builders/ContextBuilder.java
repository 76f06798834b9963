// Stand-in for Firebase transport's context builder.
package builders;

import contexts.ContextFactory;
import priority.PriorityMapping;

public final class ContextBuilder {
    public byte[] extras;
    private String backendName;
    private PriorityMapping priority;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public void setPriority(PriorityMapping priority) {
        this.priority = priority;
    }

    /**
     * Takes a null backend name or priority; Firebase transport's builder throws
     * IllegalStateException instead.
     */
    public Object build() {
        return new ContextFactory(backendName, priority, extras);
    }
}
