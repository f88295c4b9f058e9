package app.ui.util;

/**
 * The shapes a widget ad's layout takes (the switch of AdOrientationSwitchMap).
 */
public enum AdOrientation {
    DEFAULT,
    NORMAL,
    SQUARE,
    PORTRAIT
}
