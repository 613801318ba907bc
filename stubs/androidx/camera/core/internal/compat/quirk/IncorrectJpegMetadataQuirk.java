// Stand-in for the camera library's device quirk: a device whose JPEG frames may carry a broken
// segment chain before the real image.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
