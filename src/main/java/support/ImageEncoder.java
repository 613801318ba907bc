/*
 * Converts the crop of a YUV_420_888 frame to ARGB pixels, compresses them to JPEG through Bitmap,
 * then records the Exif orientation by round-tripping the JPEG through a temporary file that
 * ExifInterface edits in place. The temporary file is deleted in finally whether or not the Exif
 * step succeeded.
 */
package support;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.shared.CameraImage;

public final class ImageEncoder {
    /** Encodes the crop of a YUV_420_888 image to JPEG, with the rotation as the Exif orientation. */
    public static byte[] encodeJpeg(CameraImage image, Rect crop, int quality, int rotationDegrees) throws codec.EncodeFailedException {
        CameraImage.Plane[] planes = image.getPlanes();
        int width = crop.width();
        int height = crop.height();
        int[] colors = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int px = crop.left + x;
                int py = crop.top + y;
                // Planes must come as Y, U, V; chroma is half resolution, so each 2x2 block of
                // luma shares one U and V sample, e.g. pixel (5, 3) reads chroma at (2, 1).
                int luma = sample(planes[0], px, py);
                // U and V are stored centred on 128, so subtracting gives signed offsets.
                int u = sample(planes[1], px / 2, py / 2) - 128;
                int v = sample(planes[2], px / 2, py / 2) - 128;
                // JFIF YCbCr-to-RGB coefficients; e.g. luma 100 and v 50 give r = 100 + 70.1,
                // rounded to 170.
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                // Alpha is forced to 0xff; r, g and b are already within 0..255, so the shifts
                // never spill into neighbouring bytes.
                colors[y * width + x] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // compress returns false on failure, which becomes EncodeFailedException with no cause.
        if (!Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new codec.EncodeFailedException("JPEG compression failed", null);
        }
        // Only 90, 180 and 270 map to rotations; any other value, including 360 or negatives, is
        // written as normal.
        int orientation = switch (rotationDegrees) {
            case 90 -> ExifInterface.ORIENTATION_ROTATE_90;
            case 180 -> ExifInterface.ORIENTATION_ROTATE_180;
            case 270 -> ExifInterface.ORIENTATION_ROTATE_270;
            default -> ExifInterface.ORIENTATION_NORMAL;
        };
        File file = null;
        try {
            file = File.createTempFile("capture", ".jpg");
            Files.write(file.toPath(), out.toByteArray());
            ExifInterface exif = new ExifInterface(file);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
            // Reads the edited file back so the returned bytes carry the orientation tag.
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // Any IO failure, from creating the temporary file to reading it back, is reported
            // under this message.
            throw new codec.EncodeFailedException("Failed to write the Exif orientation", e);
        } finally {
            // file is still null only when createTempFile itself threw.
            if (file != null) {
                file.delete();
            }
        }
    }

    private static int sample(CameraImage.Plane plane, int x, int y) {
        // Finds the byte at row times row stride plus column times pixel stride; & 0xff turns the
        // signed byte into 0..255, and the absolute get leaves the buffer position unchanged.
        return plane.getBuffer().get(y * plane.rowStride + x * plane.pixelStride) & 0xff;
    }

    private static int clamp(float value) {
        // Rounds, then limits to 0..255, e.g. 270.4 becomes 255 and -3.6 becomes 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
