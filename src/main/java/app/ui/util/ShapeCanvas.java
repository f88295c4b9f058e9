package app.ui.util;

/** What a shape draws on. */
public interface ShapeCanvas {
}
