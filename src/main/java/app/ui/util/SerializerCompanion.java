/*
 * Gives access to the shared ModelSerializer instance; the public constructor ignores its marker
 * argument and delegates to the private one.
 */
package app.ui.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerCompanion {
    private SerializerCompanion() {
    }

    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }

    public SerializerCompanion(DefaultConstructorMarker marker) {
        this();
    }
}
