/*
 * The application builds its singleton component through componentManager and injects itself once,
 * as onCreate begins. Injection therefore happens before any subclass code that follows
 * super.onCreate runs.
 */
package com.welnoren.chatgpt_openai;

import android.app.Application;

import app.ui.util.ObjectAdapter;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of MyApp: owns the singleton component (built by ObjectAdapter's
 * component supplier) and injects the application once, in onCreate.
 */
public abstract class Hilt_MyApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards hiltInternalInject so that a second call does not inject again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ObjectAdapter(this, 18));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /**
     * Delegates to the manager. The cast in hiltInternalInject relies on this component
     * implementing MyApp_GeneratedInjector.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so MyApp's fields are already set when its own
        // onCreate continues.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((MyApp_GeneratedInjector) generatedComponent()).injectMyApp(UnsafeCasts.<MyApp>unsafeCast(this));
        }
    }
}
