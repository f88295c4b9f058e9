/*
 * Final subclass of PlaceholderParent that adds no members of its own.
 */
package app.ui.util;

public final class PlaceholderBase extends PlaceholderParent {
}
