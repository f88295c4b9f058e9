/*
 * Wraps one of Markwon's spans, a block quote or a thematic break, and passes both the margin
 * width query and the margin drawing to it unchanged.
 */
package app.ui.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.ThematicBreakSpan;

/** A block quote (kind 0) or thematic break (any other kind); Markwon's spans draw it. */
public class ThemedSpan implements LeadingMarginSpan {
    private final LeadingMarginSpan span;

    public ThemedSpan(MarkwonTheme theme, int kind) {
        // The kind is read only here: 0 picks the block quote, and 1, -1 or any other value gives
        // a thematic break.
        this.span = kind == 0 ? new BlockQuoteSpan(theme) : new ThematicBreakSpan(theme);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.span.getLeadingMargin(first);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        this.span.drawLeadingMargin(c, p, x, dir, top, baseline, bottom, text, start, end, first, layout);
    }
}
