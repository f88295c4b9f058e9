/*
 * Collects the Service for a service component and returns that component from build. It holds the
 * singleton component it was created from.
 */
package com.welnoren.chatgpt_openai;

import android.app.Service;

import app.ui.util.SingletonComponentImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Dagger's generated builder of the service component, a child of the singleton one. */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private Service service;

    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Returns this builder so service can be chained before build; each build call returns a new
     * component.
     */
    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceComponent() {
        };
    }
}
