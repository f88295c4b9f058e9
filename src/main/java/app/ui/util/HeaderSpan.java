package app.ui.util;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.HeadingSpan;

/** A heading of a level; Markwon's HeadingSpan. */
public class HeaderSpan extends HeadingSpan {
    public HeaderSpan(MarkwonTheme theme, int level) {
        super(theme, level);
    }
}
