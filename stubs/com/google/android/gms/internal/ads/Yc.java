// Stand-in for the class of this name in the host app: a method channel opened on a messenger.
package com.google.android.gms.internal.ads;

public class Yc {
    private final channels.Messenger messenger;
    private final String name;

    public Yc(channels.Messenger messenger, String name, Object codec, Object taskQueue, int flags) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the channel's method handler. */
    public void l(channels.MethodHandler handler) {
        messenger.setMethodHandler(name, handler);
    }
}
