/*
 * Provider that builds one of sixteen view models, chosen by id. Each is wired with dependencies
 * from the app component, the app module and static factory methods. Each get() call constructs a
 * new instance. An id outside 0 to 15 throws an AssertionError carrying that id.
 */
package app.ui.util;

import com.welnoren.chatgpt_openai.data.di.AppModule;
import com.welnoren.chatgpt_openai.data.di.NetworkModule_ProvideApiKeyFactoryFactory;
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel;
import com.welnoren.chatgpt_openai.feature.art.ResultArtViewModel;
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtViewModel;
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperViewModel;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxViewModel;
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel;
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel;
import com.welnoren.chatgpt_openai.feature.history.HistoryChatViewModel;
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel;
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalViewModel;
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryViewModel;
import com.welnoren.chatgpt_openai.feature.home_new.widget.DialogSubscriptionViewModel;
import com.welnoren.chatgpt_openai.feature.premium.PremiumViewModel;
import com.welnoren.chatgpt_openai.feature.premium.sale.PremiumSaleViewModel;
import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel;
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class ViewModelSwitchFactory implements Provider {
    /**
     * Supplies the application object and the chat data repository used by most cases.
     */
    public final AppComponent component;
    public final AppModule module;
    /**
     * Fixed at construction; selects the branch taken by get().
     */
    public final int id;

    @Override
    public final Object get() {
        switch (id) {
            // Needs the application context, the repository, a new analytics tracker and a request
            // helper built on the API key factory.
            case 0:
                return new ChatBoxGhibliViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.application),
                        component.chatDataRepository(),
                        new AnalyticsTracker(),
                        new ChatRequestHelper(NetworkModule_ProvideApiKeyFactoryFactory
                                .provideApiKeyFactory()));

            // Takes the repository, a new event channel and the chat service provided by the
            // module.
            case 1:
                return new ChatBoxViewModel(
                        component.chatDataRepository(),
                        new EventChannel(),
                        AppModule.provideChatService(module));

            // The streaming variant also takes a stream processor whose event mapper is built on
            // the API key factory.
            case 2:
                return new ChatBoxWithStreamViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.application),
                        component.chatDataRepository(),
                        new StreamProcessor(new StreamEventMapper(
                                NetworkModule_ProvideApiKeyFactoryFactory.provideApiKeyFactory())),
                        AppModule.provideChatService(module));

            // Cases 3 to 6 and 15 need only the repository.
            case 3:
                return new DialogSubscriptionViewModel(component.chatDataRepository());

            case 4:
                return new GenerateArtViewModel(
                        component.chatDataRepository());

            case 5:
                return new HistoryChatViewModel(component.chatDataRepository());

            case 6:
                return new HomeOptimalViewModel(component.chatDataRepository());

            // Cases 7, 8 and 14 take the repository together with the chat service provided by the
            // module.
            case 7:
                return new HomeViewModel(
                        component.chatDataRepository(),
                        AppModule.provideChatService(module));

            case 8:
                return new ListGalleryViewModel(
                        component.chatDataRepository(),
                        AppModule.provideChatService(module));

            // Cases 9, 10 and 13 take only an analytics tracker, and each instance gets its own
            // new tracker.
            case 9:
                return new PremiumSaleViewModel(
                        new AnalyticsTracker());

            case 10:
                return new PremiumViewModel(
                        new AnalyticsTracker());

            case 11:
                // Receives the API key factory directly rather than through a helper.
                return new ResultArtViewModel(
                        component.chatDataRepository(),
                        NetworkModule_ProvideApiKeyFactoryFactory.provideApiKeyFactory());

            case 12:
                // Case 12 has no dependencies.
                return new ShareDataViewModel();

            case 13:
                return new SplashViewModel(
                        new AnalyticsTracker());

            case 14:
                return new SummaryFileViewModel(
                        component.chatDataRepository(),
                        AppModule.provideChatService(module));

            case 15:
                return new WallPaperViewModel(
                        component.chatDataRepository());

            // An id with no matching case fails here instead of returning null.
            default:
                throw new AssertionError(id);
        }
    }

    public ViewModelSwitchFactory(AppComponent component, AppModule module, int id) {
        this.component = component;
        this.module = module;
        this.id = id;
    }
}
