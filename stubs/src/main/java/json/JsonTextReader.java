// Stand-in for javax.json's JsonReader: reads one JSON object from text, handing on to org.json.
package json;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jsonerrors.JsonProcessingFailure;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTextReader {
    public final Reader reader;
    public final Map<String, ?> config;

    public JsonTextReader(Reader reader, Map<String, ?> config) {
        this.reader = reader;
        this.config = config;
    }

    public JsonMap readObject() {
        try {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[4096];
            for (int read = this.reader.read(buffer); read != -1; read = this.reader.read(buffer)) {
                text.append(buffer, 0, read);
            }
            JSONObject object = new JSONObject(text.toString());
            Map<String, Object> values = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.get(key);
                values.put(key, value instanceof Number ? new JsonNumberValue((Number) value) : value);
            }
            return new JsonMap(values);
        } catch (IOException | JSONException e) {
            throw new JsonProcessingFailure("Cannot read a JSON object", e);
        }
    }

    public void close() {
        try {
            this.reader.close();
        } catch (IOException e) {
            throw new JsonProcessingFailure("Cannot close the JSON reader", e);
        }
    }
}
