/*
 * Wraps Markwon's code block span, taking the theme that styles it.
 */
package app.ui.util;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.CodeBlockSpan;

/** A code block; Markwon's CodeBlockSpan. */
public class BlockCodeSpan extends CodeBlockSpan {
    public BlockCodeSpan(MarkwonTheme theme) {
        super(theme);
    }
}
