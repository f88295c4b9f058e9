package com.dortalor.sdk.ik_sdk.h;

import app.ui.util.AdConfigData;

/** The SDK's R8-named log describer of an ad config (DispatchingFunction0 kind 27). */
public final class h {
    public static String a(AdConfigData data) {
        return String.valueOf(data);
    }
}
