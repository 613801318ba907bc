/*
 * Building it passes the messenger and the name flutter/processtext with the standard codec to Yc,
 * then hands an ActionHandler built from this and 22 to its l method.
 */
package views;

import app.shared.ActionHandler;

public class ProcessTextChannel {
    public textprocessing.ProcessTextHandler handler;

    public ProcessTextChannel(channels.Messenger messenger) {
        new com.google.android.gms.internal.ads.Yc(messenger, "flutter/processtext", channels.StandardCodec.INSTANCE, null, 7).l(new ActionHandler(this, 22));
    }
}
