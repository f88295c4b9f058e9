/*
 * Draws inline code with the code look that the given Markwon theme sets.
 */
package app.ui.util;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.CodeSpan;

/** Inline code; Markwon's CodeSpan. */
public class InlineCodeSpan extends CodeSpan {
    public InlineCodeSpan(MarkwonTheme theme) {
        super(theme);
    }
}
