// Stand-in for androidx.appcompat.widget.b, the R8-renamed appcompat ActionMenuPresenter that
// ObjectAdapter's merged menu callbacks read: e the presenter callback, c its menu, y the id of the
// opened submenu's item, m() whether the overflow menu shows.
package androidx.appcompat.widget;

import android.content.Context;

import app.ui.util.MenuModel;
import app.ui.util.MenuPresenterListener;

public class b extends ActionMenuPresenter {
    public MenuPresenterListener e;
    public MenuModel c;
    public int y;

    public b(Context context) {
        super(context);
    }

    public boolean m() {
        return isOverflowMenuShowing();
    }
}
