package app.ui.util;

/** A member name (kotlin-reflect name.Name). */
public final class Name {
    public final String identifier;

    public Name(String identifier) {
        this.identifier = identifier;
    }
}
