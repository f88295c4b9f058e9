package app.ui.util;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a Java type that Kotlin maps to a read-only collection type. */
public interface MappedMarker extends KMappedMarker {
}
