package channels;

/** What a channel is opened on: it routes each channel's method calls to that channel's handler. */
public interface Messenger {
    void setMethodHandler(String channel, MethodHandler handler);
}
