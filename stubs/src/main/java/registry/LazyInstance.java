// Stand-in for Firebase's component runtime: a value made once, on first get.
package registry;

import java.util.function.Supplier;

public final class LazyInstance {
    private Supplier supplier;
    private Object value;

    public LazyInstance(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
