package app.ui.util;

public final class LocalClassCompanion {
    public LocalClassCompanion(ConstructorMarker constructorMarker) {
        // Extra constructor taking a marker that only forwards to the private one.
        this();
    }

    public final ValueSerializer serializer() {
        return LocalClassSerializer.INSTANCE;
    }

    private LocalClassCompanion() {
    }
}
