/*
 * Carries one captured image's payload together with how to read it: Exif, format, size, crop,
 * rotation and transform, all fixed at construction. data and captureResult are untyped, so
 * readers must know what was stored there, and nothing here checks that cropRect lies inside size.
 */
package packets;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public class Packet {
    public final Object data;
    public final imaging.Exif exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix transform;
    public final Object captureResult;

    public Packet(Object data, imaging.Exif exif, int format, Size size, Rect cropRect, int rotationDegrees, Matrix transform, Object captureResult) {
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
        this.captureResult = captureResult;
    }
}
