package app.ui.util;

/** Reads the italic flag and the weight of a font entry, to pick the best match. */
public interface FontStyleExtractor {
    boolean isFlagged(Object item);

    int getSize(Object item);
}
