package com.dortalor.sdk.ik_sdk.ad_callbacks;

import kotlin.jvm.functions.Function0;

// Supplies the log message for a view attach
public final class DoOnAttachLabel implements Function0 {
    /**
     * Single shared instance; invoke always returns the same fixed label.
     */
    public static final DoOnAttachLabel INSTANCE = new DoOnAttachLabel();

    @Override
    public final Object invoke() {
        return "doOnAttach";
    }
}
