package app.ui.util;

/** The source side of a chat stream. */
public interface ChatSource {
}
