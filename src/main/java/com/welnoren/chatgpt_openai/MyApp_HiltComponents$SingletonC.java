/*
 * Declares the singleton component's members: injection into MyApp (through
 * MyApp_GeneratedInjector) and into WidgetTopic, the set returned by
 * getDisableFragmentGetContextFix, and the builders of its child activity-retained and service
 * components.
 */
package com.welnoren.chatgpt_openai;

import com.welnoren.chatgpt_openai.feature.widget.WidgetTopic;

import app.ui.util.AppComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.components.SingletonComponent;

import java.util.Set;

/**
 * Hilt's generated singleton component of MyApp (MyApp_HiltComponents.SingletonC), which
 * SingletonComponentImpl implements.
 */
public abstract class MyApp_HiltComponents$SingletonC extends AppComponent implements SingletonComponent,
        MyApp_GeneratedInjector {

    public abstract void injectWidgetTopic(WidgetTopic widgetTopic);

    /**
     * The set is raw-typed, so its element type is not fixed here.
     */
    public abstract Set getDisableFragmentGetContextFix();

    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
}
