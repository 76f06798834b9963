// Stand-in for javax.json's JsonProvider: the provider whose reader configuration the app hands to JsonTextReader.
package json;

import java.util.Collections;
import java.util.Map;

public class JsonBackend {
    // Reader configuration; this reader takes no settings.
    public final Map<String, ?> config = Collections.emptyMap();
}
