/*
 * Declares no members; implementing it only adds the Marker3 type.
 */
package app.ui.util;

public interface Marker3 {
}
