package app.ui.util;

/** The generated serializer of LocalClassCompanion's class. */
public final class LocalClassSerializer implements ValueSerializer {
    public static final LocalClassSerializer INSTANCE = new LocalClassSerializer();

    private LocalClassSerializer() {
    }
}
