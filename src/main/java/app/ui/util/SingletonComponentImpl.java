/*
 * Dependency-injection singleton component that holds the app modules, keeps two shared providers
 * and hands out builders for child components. Both providers wrap a SingletonProviderFactory in
 * DoubleCheck, so each creates its value at most once and then returns the same instance.
 * createRepository builds a new ChatDataRepository on every call, each around the one cached
 * CoreDao, and injectWidgetTopic uses it to fill a widget's repository.
 */
package app.ui.util;

import com.welnoren.chatgpt_openai.ActivityRetainedComponentBuilderImpl;
import com.welnoren.chatgpt_openai.MyApp;
import com.welnoren.chatgpt_openai.MyApp_HiltComponents$SingletonC;
import com.welnoren.chatgpt_openai.ServiceComponentBuilderImpl;
import com.welnoren.chatgpt_openai.base.data.CoreDao;
import com.welnoren.chatgpt_openai.data.di.AppModule;
import com.welnoren.chatgpt_openai.feature.widget.WidgetTopic;
import com.welnoren.chatgpt_openai.feature.widget.WidgetTopic_MembersInjector;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

public final class SingletonComponentImpl extends MyApp_HiltComponents$SingletonC {
    public final AppModule appModule;
    public final ApplicationContextModule applicationContextModule;
    /**
     * Child component builders receive this reference.
     */
    public final SingletonComponentImpl self = this;
    public Provider coreDaoProvider;
    public Provider sharedProvider;

    public SingletonComponentImpl(AppModule appModule, ApplicationContextModule applicationContextModule) {
        // The same context module is stored both in the superclass's application field and in this
        // class's own field.
        this.application = this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
        sharedProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 1));
        coreDaoProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 0));
    }

    @Override
    public final void injectWidgetTopic(WidgetTopic widgetTopic) {
        WidgetTopic_MembersInjector.injectDataRepository(widgetTopic, createRepository());
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(this.self);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(this.self);
    }

    /**
     * Nothing is injected into the application object.
     */
    @Override
    public final void injectMyApp(MyApp myApp) {
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    /**
     * Returns a new repository on each call, all sharing the single CoreDao from the
     * double-checked provider.
     */
    public final ChatDataRepository createRepository() {
        return new ChatDataRepository((CoreDao) this.coreDaoProvider.get());
    }
}
