package com.dortalor.sdk.ik_sdk.f0;

import com.adjust.sdk.AdjustAttribution;

/** The SDK's R8-named log describer of an Adjust attribution (DispatchingFunction0 kind 20). */
public final class r0 {
    public static String a(AdjustAttribution attribution) {
        return String.valueOf(attribution);
    }
}
