package app.ui.util;

/** A class named by its fully qualified name (kotlin-reflect ClassId). */
public final class ClassKey {
    public final String name;

    public ClassKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
