package app.ui.util;

/** Where in a sentence a position lies. */
public enum SentencePosition {
    BEGINNING,
    AFTER_DOT,
    MIDDLE
}
