package com.dortalor.sdk.ik_sdk.h;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

/** The SDK's R8-named log describer of the inline banner config (DispatchingFunction0). */
public final class a1 {
    public static String a(IKSdkBannerInlineDto dto) {
        return String.valueOf(dto);
    }
}
