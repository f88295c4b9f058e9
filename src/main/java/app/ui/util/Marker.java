/*
 * Declares no members; implementing it adds a type but no behavior.
 */
package app.ui.util;

public interface Marker {
}
