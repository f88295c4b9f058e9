package com.dortalor.sdk.ik_sdk.h;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto;

/** The SDK's R8-named log describer of the HTML5 config (DispatchingFunction0). */
public final class m0 {
    public static String a(IKSdkHp5Dto dto) {
        return String.valueOf(dto);
    }
}
