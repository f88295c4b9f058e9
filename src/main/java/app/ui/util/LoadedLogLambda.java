package app.ui.util;

/**
 * Another name for AdReadyMessage.
 */
public final class LoadedLogLambda extends AdReadyMessage {
    public LoadedLogLambda(int index) {
        super(index);
    }
}
