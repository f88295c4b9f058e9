package app.ui.util;

/** Makes the span for a markdown node (Markwon SpanFactory). */
public interface SpanProvider {
    Object createSpan(MarkdownConfig props, RenderState config);
}
