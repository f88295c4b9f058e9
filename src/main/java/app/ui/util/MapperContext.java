package app.ui.util;

/** The context a ResultMapper transforms in. */
public interface MapperContext {
}
