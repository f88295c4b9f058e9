package app.ui.util;

/** Where a visited annotation comes from (kotlin-reflect SourceElement). */
public interface SourceRef {
}
