/*
 * Lets one Provider class stand for two bindings of SingletonComponentImpl, with the id fixed at
 * construction choosing which object get builds.
 */
package app.ui.util;

import com.welnoren.chatgpt_openai.base.data.AppDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/** The singleton component's switching provider: id 0 builds the CoreDao, id 1 the database. */
public final class SingletonProviderFactory implements Provider {
    private final SingletonComponentImpl component;
    private final int id;

    public SingletonProviderFactory(SingletonComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // The DAO takes its database from the component's sharedProvider instead of
                // building one here.
                return component.appModule.provideCoreDao((AppDatabase) component.sharedProvider.get());
            case 1:
                return component.appModule.provideAppDatabase(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            default:
                // An id outside 0 and 1 throws AssertionError carrying that id.
                throw new AssertionError(id);
        }
    }
}
