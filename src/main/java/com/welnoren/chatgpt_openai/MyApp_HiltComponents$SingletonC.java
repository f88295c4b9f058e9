package com.welnoren.chatgpt_openai;

import com.welnoren.chatgpt_openai.feature.widget.WidgetTopic;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Set;

// TEMP placeholder for the lead's class (dropped on merge).
public abstract class MyApp_HiltComponents$SingletonC {
    public abstract void injectWidgetTopic(WidgetTopic widgetTopic);

    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();

    public abstract void injectMyApp(MyApp myApp);

    public abstract Set getDisableFragmentGetContextFix();
}
