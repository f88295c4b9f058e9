package app.ui.util;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The appcompat Toolbar with the menu state that the merged menu callbacks read under their
 * obfuscated names: O the menu callback, a the menu view (t its presenter), G the menu host
 * (b its providers).
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public MenuCallback O;
    public MenuView a = new MenuView();
    public MenuHost G = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    /** The view showing the menu. */
    public static class MenuView {
        public androidx.appcompat.widget.b t;
    }

    /** The providers that add items to the menu. */
    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuItemProvider> b = new CopyOnWriteArrayList<>();
    }
}
