package app.ui.util;

/** Told when a presenter closes its menu or opens a submenu (appcompat MenuPresenter.Callback). */
public interface MenuPresenterListener {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel subMenu);
}
