package app.ui.util;

/** The text a Matcher tests a range of. */
public interface MatchTarget {
}
