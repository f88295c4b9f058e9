package com.dortalor.sdk.ik_sdk.f;

/**
 * The SDK's R8-named controller ik_sdk.f.k as far as the merged lambdas call it: its string
 * callback (SwitchLambda kind 22, DispatchingFunction0 kind 18). The first commit keeps no body of it, so it hands back Unit.
 */
public final class k {
    public static Object a(k controller) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(k controller, String value) {
        return kotlin.Unit.INSTANCE;
    }
}
