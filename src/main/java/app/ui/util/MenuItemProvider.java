package app.ui.util;

/** Adds its items to a host menu before the menu is shown. */
public interface MenuItemProvider {
    void prepareMenu(MenuModel menu);
}
