package wrappers;

import java.util.Map;

import app.shared.ActionHandler;

/** Holds one value; with tag 26 it boxes the mouse-cursor channel's ActionHandler and is its handler. */
public class ValueBox implements channels.MethodHandler {
    public final Object value;
    public final int tag;

    public ValueBox(Object value) {
        this(value, 0);
    }

    public ValueBox(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public void handleMethodCall(calls.MethodCall call, channelresults.Reply result) {
        ActionHandler cursorChannel = (ActionHandler) value;
        // With no view joined yet there is nothing to set, and nothing is answered.
        if (cursorChannel.target == null) {
            return;
        }
        if ("activateSystemCursor".equals(call.subject)) {
            cursorChannel.setCursor((String) ((Map) call.payload).get("kind"));
            result.success(true);
        } else {
            result.notImplemented();
        }
    }
}
