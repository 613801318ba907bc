package views;

import android.content.Context;
import android.view.View;

import app.shared.ActionHandler;

/** The view the engine draws into; the mouse-cursor channel sets its pointer icon. */
public class RenderView extends View implements cursors.PointerView {
    public RenderView(Context context, ActionHandler cursorChannel) {
        super(context);
        cursorChannel.target = new calls.MethodCall(this, null);
    }
}
