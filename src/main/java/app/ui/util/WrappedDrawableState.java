package app.ui.util;

/** The shared state behind the drawables a DrawableStateWrapper makes. */
public class WrappedDrawableState {
}
