package app.ui.util;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BulletListItemSpan;

/** A bullet list item at a level; Markwon's BulletListItemSpan. */
public class BulletItemSpan extends BulletListItemSpan {
    public BulletItemSpan(MarkwonTheme theme, int level) {
        super(theme, level);
    }
}
