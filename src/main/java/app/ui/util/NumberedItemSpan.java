/*
 * Draws a Markdown ordered-list item with the given number text, styled by the given Markwon
 * theme.
 */
package app.ui.util;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.OrderedListItemSpan;

/** A numbered list item; Markwon's OrderedListItemSpan. */
public class NumberedItemSpan extends OrderedListItemSpan {
    public NumberedItemSpan(MarkwonTheme theme, String number) {
        super(theme, number);
    }
}
