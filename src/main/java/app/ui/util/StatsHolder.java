package app.ui.util;

import java.util.concurrent.atomic.AtomicLong;

/** Totals of a download's byte counts, and the listener told of progress. */
public class StatsHolder {
    public final AtomicLong bytesRead = new AtomicLong();
    public final AtomicLong bytesWritten = new AtomicLong();
    public Listener listener;

    /** A copy of the totals as they are now. */
    public StatsSnapshot snapshot() {
        StatsSnapshot statsSnapshot = new StatsSnapshot();
        statsSnapshot.bytesRead.set(bytesRead.get());
        statsSnapshot.bytesWritten.set(bytesWritten.get());
        return statsSnapshot;
    }

    /** Told of the totals after a part completes. */
    public interface Listener {
        void notifyProgress(StatsSnapshot snapshot, Object extra);
    }
}
