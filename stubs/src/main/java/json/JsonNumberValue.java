// Stand-in for javax.json's JsonNumber: a number read from JSON text.
package json;

public final class JsonNumberValue {
    public final Number value;

    public JsonNumberValue(Number value) {
        this.value = value;
    }

    public int intValue() {
        return this.value.intValue();
    }

    public double doubleValue() {
        return this.value.doubleValue();
    }
}
