/*
 * Bridges CompletableFuture to callbacks: addCallback runs the callback on the given executor once
 * the future ends, and unwraps a CompletionException to its cause so onError sees the original
 * failure rather than the wrapper.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    public static void addCallback(CompletableFuture<?> future, EventCallback callback, Executor executor) {
        future.whenCompleteAsync((value, failure) -> {
            if (failure == null) {
                callback.handleEvent(value);
            } else {
                callback.onError(failure instanceof CompletionException && failure.getCause() != null ? failure.getCause() : failure);
            }
        }, executor);
    }

    /** A view of future whose cancellation leaves future itself alone. */
    public static <T> CompletableFuture<T> nonCancellationPropagating(CompletableFuture<T> future) {
        // copy completes along with future, but cancelling the copy does not cancel future itself.
        return future.copy();
    }
}
