package app.ui.util;

/** A generated serializer, as a companion hands it out. */
public interface ValueSerializer {
}
