// Stand-in for the collection library's small map.
package collection;

import java.util.HashMap;

public final class KeyValueMap extends HashMap<String, String> {
}
