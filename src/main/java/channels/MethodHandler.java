/*
 * Called with each method call on a channel and the Reply to answer it through.
 */
package channels;

public interface MethodHandler {
    void handleMethodCall(calls.MethodCall call, channelresults.Reply result);
}
