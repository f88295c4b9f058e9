package com.dortalor.sdk.ik_sdk.f0;

import app.ui.util.SdkCallbackResult;

/**
 * The SDK's R8-named activity hook ik_sdk.f0.p1 as far as the merged lambdas call it
 * (SwitchLambda's last kind, DispatchingFunction0 kind 19). The first commit keeps no body of it, so it hands back Unit.
 */
public final class p1 {
    public static Object c(android.app.Activity activity) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(String key, SdkCallbackResult result) {
        return kotlin.Unit.INSTANCE;
    }
}
