package com.dortalor.sdk.ik_sdk.d0;

import io.playgap.sdk.InitError;

/** The SDK's R8-named log describer of a Playgap init error (DispatchingFunction0 kind 17). */
public final class f {
    public static String a(InitError error) {
        return String.valueOf(error);
    }
}
