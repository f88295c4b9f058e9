/*
 * Combines the ChatSource and ChatSink interfaces into one type with no members of its own.
 */
package app.ui.util;

public interface ChatStream extends ChatSource, ChatSink {
}
