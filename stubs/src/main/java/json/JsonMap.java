// Stand-in for javax.json's JsonObject: the members of one JSON object, numbers as JsonNumberValue.
package json;

import java.util.Map;

public final class JsonMap {
    public final Map<String, Object> values;

    public JsonMap(Map<String, Object> values) {
        this.values = values;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = this.values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String getString(String key) {
        return (String) this.values.get(key);
    }
}
