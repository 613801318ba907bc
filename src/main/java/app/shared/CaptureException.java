/*
 * A checked exception carrying a message and the failure that caused it.
 */
package app.shared;

public class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
