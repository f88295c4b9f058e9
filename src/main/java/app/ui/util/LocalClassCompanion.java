/*
 * Companion that returns the shared LocalClassSerializer instance; the marker constructor only
 * calls the private one.
 */
package app.ui.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocalClassCompanion {
    public LocalClassCompanion(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final ValueSerializer serializer() {
        return LocalClassSerializer.INSTANCE;
    }

    private LocalClassCompanion() {
    }
}
