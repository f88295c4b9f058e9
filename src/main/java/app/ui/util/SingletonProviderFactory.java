package app.ui.util;

import dagger.internal.Provider;

// TEMP placeholder for the lead's class (dropped on merge).
public final class SingletonProviderFactory implements Provider {
    public SingletonProviderFactory(SingletonComponentImpl singletonComponent, int id) {
    }

    @Override
    public Object get() {
        return null;
    }
}
