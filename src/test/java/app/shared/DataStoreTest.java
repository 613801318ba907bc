/*
 * Tests an ActionHandler in its data store roles. With tag 1 or 2 it holds a current state that an
 * update replaces only under set rules: data needs a strictly higher version, a read error gives
 * way to data, and a final state never changes. Built from a DataStore, it forwards getData and
 * updateData to it. Built from a PendingWrite, checkAndThrow waits on the write's latch and then
 * rethrows any failure.
 */
package app.shared;

import static org.junit.Assert.*;

import androidx.datastore.preferences.protobuf.l_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import datastore.*;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    @Test
    public void dataGivesWayOnlyToAHigherVersion() {
        ActionHandler handler = new ActionHandler(1);
        // A new holder starts in the single uninitialized state.
        assertSame(UninitializedState.INSTANCE, handler.getCurrentState());
        DataState first = new DataState("a", 1);
        handler.updateState(first);
        // An equal version (1) and a lower one (0) both leave the first data in place; only
        // version 2 replaces it.
        handler.updateState(new DataState("b", 1));
        handler.updateState(new DataState("c", 0));
        assertSame(first, handler.getCurrentState());
        DataState second = new DataState("d", 2);
        handler.updateState(second);
        assertSame(second, handler.getCurrentState());
        // A null state is rejected with a NullPointerException rather than ignored.
        assertThrows(NullPointerException.class, () -> handler.updateState(null));
    }

    @Test
    public void aReadErrorIsReplacedAndAFinalStateStays() {
        ActionHandler handler = new ActionHandler(2);
        handler.updateState(new ReadErrorState(new RuntimeException(), 0));
        DataState data = new DataState("a", 5);
        // Data replaces a read error even though the error's version, 0, is unrelated to the new
        // version, 5.
        handler.updateState(data);
        assertSame(data, handler.getCurrentState());
        ActionHandler closed = new ActionHandler(2);
        FinalState last = new FinalState(new RuntimeException());
        closed.updateState(last);
        // After a final state, later data is ignored.
        closed.updateState(new DataState("a", 0));
        assertSame(last, closed.getCurrentState());
    }

    @Test
    public void theWrappedStoreGetsTheTransform() {
        flow.Flow data = new flow.MutableStateFlow(1);
        AtomicInteger calls = new AtomicInteger();
        DataStore delegate = new DataStore() {
            public flow.Flow getData() {
                return data;
            }

            // Counts calls and applies the transform to 41, so the forwarded result is 42.
            public Object updateData(functions.Transform transform, coroutines.Continuation continuation) {
                calls.incrementAndGet();
                return transform.apply(41);
            }
        };
        ActionHandler handler = new ActionHandler(delegate, 0);
        assertSame(data, handler.getData());
        assertEquals(42, handler.updateData(value -> (Integer) value + 1, null));
        // Exactly one call shows that updateData was forwarded once, with no retry or second read.
        assertEquals(1, calls.get());
    }

    @Test
    public void checkAndThrowWaitsForTheWrite() {
        storage.PendingWrite done = new storage.PendingWrite();
        // The latch is released on another thread, so checkAndThrow must block until then and then
        // return normally.
        new Thread(done.latch::countDown).start();
        new ActionHandler(done, 0).checkAndThrow();
        storage.PendingWrite failed = new storage.PendingWrite();
        failed.failure = new l_2("corrupt");
        failed.latch.countDown();
        // The stored failure is rethrown as the same instance, not wrapped.
        assertSame(failed.failure, assertThrows(l_2.class, () -> new ActionHandler(failed, 0).checkAndThrow()));
    }
}
