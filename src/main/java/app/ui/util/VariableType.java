package app.ui.util;

/** The kind of a solver variable. */
public enum VariableType {
    UNKNOWN
}
