package com.dortalor.sdk.ik_sdk.h;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

/** The SDK's R8-named log describer of the interstitial config (DispatchingFunction0). */
public final class c1 {
    public static String a(IKSdkInterDto dto) {
        return String.valueOf(dto);
    }
}
