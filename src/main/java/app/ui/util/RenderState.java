package app.ui.util;

import io.noties.markwon.RenderProps;

/** The properties of the node being rendered; Markwon's RenderProps. */
public interface RenderState extends RenderProps {
}
