/*
 * Thrown when encoding fails, with a message and a cause that may be null.
 */
package codec;

public class EncodeFailedException extends Exception {
    public EncodeFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
