// Stand-in for javax.json's JsonException: JSON text that cannot be read.
package jsonerrors;

public class JsonProcessingFailure extends RuntimeException {
    public JsonProcessingFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
