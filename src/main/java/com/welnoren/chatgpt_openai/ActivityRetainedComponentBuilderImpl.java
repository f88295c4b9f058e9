/*
 * Collects the SavedStateHandleHolder for an activity-retained component and produces that
 * component from build. It keeps a reference to the singleton component it was created from.
 */
package com.welnoren.chatgpt_openai;

import app.ui.util.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Dagger's generated builder of the activity-retained component, a child of the singleton one. */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Returns this builder so the setter can be chained before build.
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    /**
     * Each call returns a new component instance.
     */
    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponent() {
        };
    }
}
