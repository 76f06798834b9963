// Stand-in for an Analytics feature flag: a fixed value (no server config here).
package measurement;

public final class Flag {
    public Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get(String appId) {
        return value;
    }
}
