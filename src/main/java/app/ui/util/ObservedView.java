package app.ui.util;

/** A view whose changes a ViewEventListener hears. */
public interface ObservedView {
}
