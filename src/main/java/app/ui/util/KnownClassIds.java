package app.ui.util;

/** The annotation class FlagOnMatchCallback looks for (java.lang.annotation.Repeatable, as kotlin-reflect checks for an implicit repeatable container). */
public final class KnownClassIds {
    public static final ClassKey tracked = new ClassKey("java.lang.annotation.Repeatable");

    private KnownClassIds() {
    }
}
