package app.ui.util;

import com.welnoren.chatgpt_openai.data.di.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

// TEMP placeholder for the lead's class (dropped on merge).
public final class ComponentBuilder {
    public AppModule appModule;
    public ApplicationContextModule applicationContextModule;
}
