/*
 * Receives either an error message with a details map, or a serializable event.
 */
package results;

import java.io.Serializable;
import java.util.HashMap;

public interface ResultSink {
    void sendError(String message, HashMap details);

    void sendEvent(Serializable event);
}
