/*
 * Wraps the ExifInterface a parser read, sharing that same tags object.
 */
package imaging;

import android.media.ExifInterface;

public class Exif {
    public final ExifInterface tags;

    public Exif(exifreader.ExifParser parser) {
        tags = parser.tags;
    }
}
