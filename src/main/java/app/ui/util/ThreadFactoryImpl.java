package app.ui.util;

import java.util.concurrent.ThreadFactory;

/** Makes the worker threads of a task pool; heavy pools get background-priority threads. */
public class ThreadFactoryImpl implements ThreadFactory {
    public final boolean isHeavy;

    public ThreadFactoryImpl(boolean isHeavy) {
        this.isHeavy = isHeavy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        if (this.isHeavy) {
            thread.setPriority(Thread.MIN_PRIORITY);
        }
        return thread;
    }
}
