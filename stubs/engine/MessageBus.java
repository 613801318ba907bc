// Stand-in for the Flutter engine's side of the method channels: it keeps one handler per channel
// name and sends a method call to it in process, as the engine would from Dart.
package engine;

import java.util.HashMap;
import java.util.Map;

public class MessageBus implements channels.Messenger {
    private final Map<String, channels.MethodHandler> handlers = new HashMap<>();

    @Override
    public void setMethodHandler(String channel, channels.MethodHandler handler) {
        handlers.put(channel, handler);
    }

    /** Sends a method call to the channel's handler; the answer says what it replied, if anything. */
    public Answer send(String channel, String method, Object arguments) {
        Answer answer = new Answer();
        handlers.get(channel).handleMethodCall(new calls.MethodCall(method, arguments), answer);
        return answer;
    }

    /** What a handler replied: outcome is "success", "error", "notImplemented", or null for no reply. */
    public static class Answer implements channelresults.Reply {
        public String outcome;
        public Object value;
        public String code;
        public String message;

        @Override
        public void success(Object result) {
            outcome = "success";
            value = result;
        }

        @Override
        public void error(Object details, String code, String message) {
            outcome = "error";
            value = details;
            this.code = code;
            this.message = message;
        }

        @Override
        public void notImplemented() {
            outcome = "notImplemented";
        }
    }
}
