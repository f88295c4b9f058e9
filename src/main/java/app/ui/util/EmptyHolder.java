/*
 * A class with no fields or methods beyond its implicit constructor.
 */
package app.ui.util;

public final class EmptyHolder {
}
