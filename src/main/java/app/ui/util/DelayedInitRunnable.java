/*
 * Runnable with three jobs chosen by mode. Mode 0 submits a mode 1 copy with the same context to a
 * new executor, so that copy runs off the calling thread. Mode 1 writes the profile through
 * ProfileWriter, and any other mode passes the context to AdjustInstance.a.
 */
package app.ui.util;

import android.content.Context;

import com.adjust.sdk.AdjustInstance;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DelayedInitRunnable implements Runnable {
    public final Context context;
    public final int mode;

    public DelayedInitRunnable(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0:
                // A core size of 0 and a keep-alive of 0 let the single worker thread end once its
                // task is done.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new DelayedInitRunnable(context, 1));
                return;
            case 1:
                ProfileWriter.writeProfile(context, new DirectRunner(12), ProfileWriter.DEFAULT_CALLBACK, false);
                return;
            default:
                AdjustInstance.a(context);
                return;
        }
    }
}
