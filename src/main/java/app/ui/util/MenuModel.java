package app.ui.util;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu as the merged menu callbacks see it; the appcompat MenuBuilder does the work. */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
