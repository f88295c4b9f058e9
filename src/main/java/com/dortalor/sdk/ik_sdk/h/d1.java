package com.dortalor.sdk.ik_sdk.h;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

/** The SDK's R8-named log describer of the native config (DispatchingFunction0). */
public final class d1 {
    public static String a(IKSdkNativeDto dto) {
        return String.valueOf(dto);
    }
}
