package app.ui.util;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The singleton component as the view-model switch (ViewModelSwitchFactory) names it; the one real
 * component is SingletonComponentImpl, through MyApp_HiltComponents$SingletonC.
 */
public abstract class AppComponent {
    public ApplicationContextModule application;

    public abstract ChatDataRepository createRepository();

    public final ChatDataRepository chatDataRepository() {
        return createRepository();
    }
}
