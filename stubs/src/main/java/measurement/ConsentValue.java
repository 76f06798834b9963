// Stand-in for Analytics' consent states.
package measurement;

public enum ConsentValue {
    UNINITIALIZED,
    GRANTED,
    DENIED;

    /** "granted" or "denied" as consent bundles and manifest flags give them; anything else is unset. */
    public static ConsentValue of(Object value) {
        if ("granted".equals(value) || Boolean.TRUE.equals(value)) return GRANTED;
        if ("denied".equals(value) || Boolean.FALSE.equals(value)) return DENIED;
        return UNINITIALIZED;
    }
}
