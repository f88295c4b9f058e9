package com.welnoren.chatgpt_openai;

import android.app.Service;

import app.ui.util.SingletonComponentImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

// TEMP placeholder for the lead's class (dropped on merge).
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public ServiceComponent build() {
        throw new UnsupportedOperationException();
    }
}
