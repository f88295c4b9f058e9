package app.ui.util;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * One ranged download into a file: where the range starts, the expected total, the file it is
 * written to, and whether it has gone well so far.
 */
public class DownloadTask {
    public volatile boolean isSuccessful;
    public volatile long totalLength;
    public long startOffset;
    public Callback callback;
    public final Object lock = new Object();
    public RandomAccessFile outputFile;
    public File targetFile;
    public volatile boolean finished;

    /** Marks the task done once its file holds the whole content. */
    public static void finish(DownloadTask task) {
        task.finished = true;
    }

    /** The ad SDK's progress hooks, under the names its code calls them by. */
    public interface Callback {
        void kn();

        void WTB();
    }
}
