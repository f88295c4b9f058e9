package app.ui.util;

/** The sink side of a chat stream. */
public interface ChatSink {
}
