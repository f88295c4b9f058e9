package app.ui.util;

/** Compat-wide state: the level the resource wrapping runs at. */
public class CompatState {
    public static int level;
}
