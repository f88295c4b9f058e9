package app.ui.util;

/** A menu provider registered by a host; it hands the prepare call to that host's provider. */
public class HostMenuProvider implements MenuItemProvider {
    public final MenuItemProvider host;

    public HostMenuProvider(MenuItemProvider host) {
        this.host = host;
    }

    @Override
    public void prepareMenu(MenuModel menu) {
        host.prepareMenu(menu);
    }
}
