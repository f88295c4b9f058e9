package app.ui.util;

import android.view.MenuItem;

/** Told when a menu item is chosen and before a menu is shown (appcompat MenuBuilder.Callback). */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onPrepareMenu(MenuModel menu);
}
