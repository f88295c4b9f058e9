package com.dortalor.sdk.ik_sdk.ad_callbacks;

import kotlin.jvm.functions.Function0;

// Supplies the log message for a view detach
public final class DoOnDetachLabel implements Function0 {
    /**
     * Single shared instance; invoke always returns the same fixed label.
     */
    public static final DoOnDetachLabel INSTANCE = new DoOnDetachLabel();

    @Override
    public final Object invoke() {
        return "doOnDetach";
    }
}
