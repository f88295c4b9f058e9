/*
 * Marker interface that adds no members to BaseMarker, only a distinct type.
 */
package app.ui.util;

public interface ContentMarker extends BaseMarker {
}
