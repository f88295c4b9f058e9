package app.ui.util;

/**
 * Marker of the merged adapter kinds whose own callbacks were stripped (clip content builders,
 * activity options, emoji text helper, overlay, handler).
 */
public interface AdapterCallback {
}
