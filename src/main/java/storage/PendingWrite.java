package storage;

import java.util.concurrent.CountDownLatch;

/** A write under way: the writer sets failure if it failed, then releases latch. */
public class PendingWrite {
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile androidx.datastore.preferences.protobuf.l_2 failure;
}
