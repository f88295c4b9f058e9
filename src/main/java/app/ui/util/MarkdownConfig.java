package app.ui.util;

import io.noties.markwon.LinkResolver;
import io.noties.markwon.core.MarkwonTheme;

/** The theme and link resolver spans are made with (Markwon MarkwonConfiguration). */
public class MarkdownConfig {
    public final MarkwonTheme theme;
    public final LinkResolver linkResolver;

    public MarkdownConfig(MarkwonTheme theme, LinkResolver linkResolver) {
        this.theme = theme;
        this.linkResolver = linkResolver;
    }
}
