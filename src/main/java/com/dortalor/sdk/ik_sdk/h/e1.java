package com.dortalor.sdk.ik_sdk.h;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

/** The SDK's R8-named log describer of the full-screen native config (DispatchingFunction0). */
public final class e1 {
    public static String a(IKSdkNativeFullScreenDto dto) {
        return String.valueOf(dto);
    }
}
