/*
 * Keeps a frame's size and its planes in the order given, and getPlanes hands back that same
 * array. Each Plane holds a byte buffer with its row and pixel strides, which readers use to find
 * one sample. close only raises the closed flag and releases no buffer.
 */
package app.shared;

import java.nio.ByteBuffer;

/** A camera frame, made by the camera from its buffers: YUV_420_888 planes, or one JPEG plane. */
public class CameraImage implements CloseableHandle {
    public final int width;
    public final int height;
    private final Plane[] planes;
    /**
     * Set by close and never cleared here; nothing in this class reads it.
     */
    public boolean closed;

    public CameraImage(int width, int height, Plane... planes) {
        this.width = width;
        this.height = height;
        this.planes = planes;
    }

    public Plane[] getPlanes() {
        return planes;
    }

    @Override
    public void close() {
        closed = true;
    }

    public static class Plane {
        private final ByteBuffer buffer;
        public final int rowStride;
        public final int pixelStride;

        public Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
