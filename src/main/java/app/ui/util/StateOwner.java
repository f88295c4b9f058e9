package app.ui.util;

/** Owns a toggle state. */
public class StateOwner {
    public Object state;
}
