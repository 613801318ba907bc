package encoder;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/** A buffer of encoder input; it is terminated once submitted. */
public class InputBuffer {
    public final AtomicBoolean terminated = new AtomicBoolean(false);
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public long presentationTimeUs;
    public boolean endOfStream;

    public void setPresentationTimeUs(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    /** Hands the buffer on to the codec. */
    public void submit() {
        terminated.set(true);
        terminationFuture.complete(null);
    }
}
