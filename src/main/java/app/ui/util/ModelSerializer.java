package app.ui.util;

/** The generated serializer of SerializerCompanion's class. */
public final class ModelSerializer implements TypeSerializer {
    public static final ModelSerializer INSTANCE = new ModelSerializer();

    private ModelSerializer() {
    }
}
