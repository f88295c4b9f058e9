package app.ui.util;

/** Something told of a task's stages. */
public interface TaskHost {
    void onStarted();

    void onResumed();

    void onPaused();

    void onStopped();

    void onCancelled();

    void onFinished();
}
