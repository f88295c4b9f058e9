/*
 * Sets up two fixed-size thread pools, one built for light work and one for heavy work, plus a
 * cache, an event logger and an adapter that holds an asynchronous main-thread handler. The
 * constructor fixes the thread limits at 4 minimum, unbounded maximum and 20 queued.
 */
package app.ui.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {

    public final EventLogger taskQueue;
    public final TaskCache taskCache;
    /**
     * Field initializers run before the constructor body, so both pools exist before anything else
     * is set.
     */
    public final ExecutorService lightPool = createPool(false);
    public final ExecutorService heavyPool = createPool(true);
    public final ObjectAdapter pool;
    public final int minThreads;
    public final int maxThreads;
    public final int maxQueued;

    public TaskExecutors(Analytics analytics) {
        String networkType = NetworkState.type;
        this.taskCache = new TaskCache();
        this.taskQueue = new EventLogger();
        this.pool = new ObjectAdapter(16);
        this.minThreads = 4;
        this.maxThreads = Integer.MAX_VALUE;
        this.maxQueued = 20;
    }

    public static ExecutorService createPool(boolean isHeavy) {
        // One core is left out, then the result is clamped to 2 through 4: 8 cores give 7, then 4;
        // 2 cores give 1, then 2.
        int cores = Runtime.getRuntime().availableProcessors() - 1;
        int workers = Math.max(2, Math.min(cores, 4));
        return Executors.newFixedThreadPool(workers, 
            new ThreadFactoryImpl(isHeavy));
    }
}
