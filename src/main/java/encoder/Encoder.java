/*
 * Holds the executor its work runs on and a microsecond clock; reportError only logs the code,
 * message and cause, it stops nothing.
 */
package encoder;

import java.util.concurrent.Executor;

public class Encoder {
    public final TimeProvider timeProvider = new TimeProvider();
    public final Executor executor;

    public Encoder(Executor executor) {
        this.executor = executor;
    }

    public void reportError(int error, String message, Throwable cause) {
        logging.Logger.error("Encoder", "Error " + error + ": " + message, cause);
    }
}
