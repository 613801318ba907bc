/*
 * Tests an ActionHandler acting as an image processor: it takes an InputPacket holding a camera
 * frame and returns a new Packet. A YUV frame (format 35) is encoded to JPEG (format 256) at the
 * crop size, and its rotation is written into the EXIF data. JPEG input passes through unchanged
 * unless a device quirk is given, which cuts the bytes. An unknown format throws. In each case,
 * the frame must end up closed.
 */
package app.shared;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.Size;

import androidx.camera.core.impl.B0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import capture.InputPacket;
import packets.Packet;

@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    /**
     * One plane of width times height bytes, all set to one value, with row stride width and pixel
     * stride 1.
     */
    private static CameraImage.Plane plane(int width, int height, int value) {
        byte[] bytes = new byte[width * height];
        java.util.Arrays.fill(bytes, (byte) value);
        return new CameraImage.Plane(ByteBuffer.wrap(bytes), width, 1);
    }

    private static InputPacket input(CameraImage image, int format, imaging.Exif exif) {
        // Each packet has crop (8, 8, 40, 32) and rotation 90, so the output size is 40 - 8 = 32
        // by 32 - 8 = 24.
        return new InputPacket(new Packet(image, exif, format, new Size(image.width, image.height), new Rect(8, 8, 40, 32), 90, new Matrix(), null), 90);
    }

    @Test
    public void encodesAYuvFrameToJpeg() throws Exception {
        // A 64 by 48 luma plane with two 32 by 24 chroma planes, the half-size layout used by YUV
        // 4:2:0.
        CameraImage image = new CameraImage(64, 48, plane(64, 48, 120), plane(32, 24, 100), plane(32, 24, 160));
        Packet out = (Packet) new ActionHandler((B0_2) null).processImage(input(image, 35, null));
        assertEquals(256, out.format);
        assertEquals(new Size(32, 24), out.size);
        assertEquals(new Rect(0, 0, 32, 24), out.cropRect);
        // Orientation 6 is the EXIF value for a 90-degree clockwise rotation, matching the
        // packet's rotation of 90.
        assertEquals(6, out.exif.tags.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        assertEquals(32, out.exif.tags.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0));
        assertTrue(image.closed);
    }

    @Test
    public void jpegBytesAreCutOnlyWithTheQuirk() throws Exception {
        byte[] jpeg = {-1, -40, -1, -32, 0, 4, 18, 52, 86, 120, 0, 0, -1, -40, -1, -39};
        imaging.Exif exif = new imaging.Exif(new exifreader.ExifParser(new ByteArrayInputStream(jpeg)));
        CameraImage plain = new CameraImage(1, 1, new CameraImage.Plane(ByteBuffer.wrap(jpeg), 0, 0));
        // With a null quirk, the JPEG bytes come through unchanged.
        assertArrayEquals(jpeg, (byte[]) ((Packet) new ActionHandler((B0_2) null).processImage(input(plain, 256, exif))).data);
        CameraImage quirky = new CameraImage(1, 1, new CameraImage.Plane(ByteBuffer.wrap(jpeg), 0, 0));
        // Passing a B0_2 supplies the quirk, and with format 4101 only the last four bytes are
        // kept, while the format is carried over.
        Packet cut = (Packet) new ActionHandler(new B0_2(null, 0)).processImage(input(quirky, 4101, exif));
        assertArrayEquals(new byte[] {-1, -40, -1, -39}, (byte[]) cut.data);
        assertEquals(4101, cut.format);
    }

    @Test
    public void anUnknownFormatThrowsAndClosesTheFrame() {
        CameraImage image = new CameraImage(1, 1, plane(1, 1, 0));
        // Format 1 is not handled, so processing throws; the frame is still closed.
        assertThrows(IllegalArgumentException.class, () -> new ActionHandler((B0_2) null).processImage(input(image, 1, null)));
        assertTrue(image.closed);
    }
}
