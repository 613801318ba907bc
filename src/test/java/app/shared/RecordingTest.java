/*
 * Tests an ActionHandler in its recording roles: reading the free storage where an output file
 * will go, passing values and failures to a result observer, closing a frame on error, and
 * submitting an end-of-stream input buffer to an encoder only once.
 */
package app.shared;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import encoder.Encoder;
import encoder.InputBuffer;
import output.FileOptions;
import output.OutputOptions;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private static long available(String path) {
        // Wraps the path in file output options and asks for the storage available at its
        // location.
        return new ActionHandler(new OutputOptions(new FileOptions(new File(path)))).getAvailableStorage();
    }

    @Test
    public void storageIsReadWhereTheFileGoes() {
        // The shadow stats are 100 blocks, 20 free and 10 available, so the expected 10 blocks
        // show that available blocks are counted, not free ones.
        ShadowStatFs.registerStats("/data/records", 100, 20, 10);
        assertEquals(10L * ShadowStatFs.BLOCK_SIZE, available("/data/records/clip.mp4"));
        // A bare file name has no registered directory, so the result is Long.MAX_VALUE and a
        // warning is logged under OutputStorageImpl.
        assertEquals(Long.MAX_VALUE, available("clip.mp4"));
        assertFalse(ShadowLog.getLogsForTag("OutputStorageImpl").isEmpty());
    }

    @Test
    public void observerCallbacksDeliverAndFail() {
        List<Object> seen = new ArrayList<>();
        RuntimeException boom = new RuntimeException("boom");
        streams.ResultObserver observer = new streams.ResultObserver() {
            public void deliver(Object value) {
                seen.add(value);
                if ("bad".equals(value)) {
                    throw boom;
                }
            }

            public void fail(Throwable throwable) {
                seen.add(throwable);
            }
        };
        // With tag 7, a throw from deliver is passed to fail, so the list ends with good, bad,
        // then the same exception.
        ActionHandler handler = new ActionHandler(observer, 7);
        handler.handleEvent("good");
        handler.handleEvent("bad");
        assertEquals(List.of("good", "bad", boom), seen);
        CameraImage image = new CameraImage(1, 1);
        // An error on a frame handler closes the frame.
        new ActionHandler(image, 0).onError(boom);
        assertTrue(image.closed);
    }

    @Test
    public void endOfStreamSubmitsAFreshBufferOnly() {
        // Runnable::run runs the encoder's work on the calling thread, so the buffer is updated
        // before the assertions.
        ActionHandler handler = new ActionHandler(new Encoder(Runnable::run), 3);
        InputBuffer buffer = new InputBuffer();
        handler.handleEvent(buffer);
        assertTrue(buffer.presentationTimeUs > 0);
        assertTrue(buffer.endOfStream);
        assertTrue(buffer.terminated.get());
        assertTrue(buffer.terminationFuture.isDone());
        // A buffer already terminated cannot be submitted again.
        assertThrows(IllegalStateException.class, () -> handler.handleEvent(buffer));
    }
}
