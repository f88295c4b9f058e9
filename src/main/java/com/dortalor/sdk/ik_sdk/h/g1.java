package com.dortalor.sdk.ik_sdk.h;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

/** The SDK's R8-named log describer of the rewarded config (DispatchingFunction0). */
public final class g1 {
    public static String a(IKSdkRewardDto dto) {
        return String.valueOf(dto);
    }
}
