package app.ui.util;

import android.content.Context;

/** A submenu; `item` is the item of the parent menu that opens it. */
public class SubMenuModel extends MenuModel {
    public final Item item;

    public SubMenuModel(Context context, Item item) {
        super(context);
        this.item = item;
    }

    /** The opening item, known by its id. */
    public static class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }
}
