package com.dortalor.sdk.ik_sdk.h;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

/** The SDK's R8-named log describer of the open-ad config (DispatchingFunction0). */
public final class f1 {
    public static String a(IKSdkOpenDto dto) {
        return String.valueOf(dto);
    }
}
