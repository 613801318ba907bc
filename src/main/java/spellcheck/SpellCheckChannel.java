/*
 * Building it passes the messenger and the name flutter/spellcheck with the standard codec to Yc,
 * then hands an ActionHandler built from this and 23 to its l method.
 */
package spellcheck;

import app.shared.ActionHandler;

public class SpellCheckChannel {
    public io.flutter.plugin.editing.f handler;

    public SpellCheckChannel(channels.Messenger messenger) {
        new com.google.android.gms.internal.ads.Yc(messenger, "flutter/spellcheck", channels.StandardCodec.INSTANCE, null, 7).l(new ActionHandler(this, 23));
    }
}
