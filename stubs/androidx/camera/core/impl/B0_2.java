// Stand-in for the camera library's class of this name: the device quirk a device hands in, and,
// with tag 1, the callback that watches a submitted encoder input buffer.
package androidx.camera.core.impl;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import app.shared.ActionHandler;

public class B0_2 extends IncorrectJpegMetadataQuirk implements futures.EventCallback {
    private final Object owner;
    private final int tag;

    public B0_2(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void handleEvent(Object value) {
    }

    @Override
    public void onError(Throwable throwable) {
        if (tag == 1) {
            ((encoder.Encoder) ((ActionHandler) owner).target).reportError(0, "The input buffer failed.", throwable);
        }
    }
}
