package exifreader;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads the Exif tags of JPEG data. */
public class ExifParser {
    public final ExifInterface tags;

    public ExifParser(InputStream in) throws IOException {
        tags = new ExifInterface(in);
    }
}
