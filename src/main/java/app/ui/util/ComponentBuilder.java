package app.ui.util;

import com.welnoren.chatgpt_openai.data.di.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** The builder of the singleton component: the modules it is built from. */
public final class ComponentBuilder {
    public AppModule appModule;
    public ApplicationContextModule applicationContextModule;
}
