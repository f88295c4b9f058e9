/*
 * Lazily supplies either a ComponentActivity's default ViewModelProvider.Factory or its
 * ViewModelStore as a zero-argument function. Kind 0, 2, 4 or 6 gives the factory, and any other
 * kind gives the store.
 */
package app.ui.util;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * Activity-store providers ({@code { viewModelStore }} /
 * {@code { defaultViewModelProviderFactory }} on a {@link ComponentActivity}). kind selects variant.
 */
public final class ActivityStoreProvider extends LambdaBase implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Returns the activity's default factory whatever the kind, since every switch arm makes the
     * same call.
     */
    public final ViewModelProvider.Factory defaultFactory() {
        switch (kind) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 2: return activity.getDefaultViewModelProviderFactory();
            case 4: return activity.getDefaultViewModelProviderFactory();
            case 6: default: return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Returns the activity's ViewModelStore whatever the kind, since every arm makes the same
     * call.
     */
    public final ViewModelStore viewModelStore() {
        switch (kind) {
            case 1: return activity.getViewModelStore();
            case 3: return activity.getViewModelStore();
            case 5: return activity.getViewModelStore();
            case 7: default: return activity.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // Only the even kinds 0 to 6 reach the factory. Any other value, including a negative one
        // or a value above 7, falls to the store.
        switch (kind) {
            case 0: case 2: case 4: case 6:
                return defaultFactory();
            case 1: case 3: case 5: case 7:
            default:
                return viewModelStore();
        }
    }
}
