// Stand-in for Firebase encoders' JSON data encoder.
package encoders;

public final class JsonDataEncoder {
}
