package com.welnoren.chatgpt_openai;

import app.ui.util.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

// TEMP placeholder for the lead's class (dropped on merge).
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        throw new UnsupportedOperationException();
    }
}
