/*
 * A view that accepts a new pointer icon through setPointerIcon.
 */
package cursors;

import android.view.PointerIcon;

public interface PointerView {
    void setPointerIcon(PointerIcon pointerIcon);
}
