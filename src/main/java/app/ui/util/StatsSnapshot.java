package app.ui.util;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Byte counts of a download part, its state, and the lock waiters on it sleep on. */
public class StatsSnapshot {
    public final AtomicLong bytesRead = new AtomicLong();
    public final AtomicLong bytesWritten = new AtomicLong();
    public final AtomicInteger state = new AtomicInteger();
    public final Object lock = new Object();
}
