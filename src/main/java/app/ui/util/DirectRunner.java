package app.ui.util;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread (an R8-merged {@code Runnable::run} executor; kind names the merged site). */
public final class DirectRunner implements Executor {
    public final int kind;

    public DirectRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
