/*
 * Single-method supplier whose provide returns a value as an untyped Object.
 */
package app.ui.util;

public interface ValueProvider {

    Object provide();
}
