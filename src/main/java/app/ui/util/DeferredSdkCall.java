package app.ui.util;

import com.dortalor.sdk.ik_sdk.purchase.PurchaseDefaults;

import kotlin.jvm.functions.Function0;

/** Deferred SDK call; kind selects which {@link PurchaseDefaults} value is produced. */
public final class DeferredSdkCall implements Function0 {
    /**
     * Kind 0 yields defaultValue and any other kind yields fallbackValue. Both are called with a
     * null argument.
     */
    public final int kind;

    public DeferredSdkCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return PurchaseDefaults.defaultValue(null);
            case 1: default: return PurchaseDefaults.fallbackValue(null);
        }
    }
}
