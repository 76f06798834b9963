// Stand-in for Firebase encoders' JSON object reader.
package json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonObjectReader {
    Object read(JsonReader reader) throws IOException;
}
