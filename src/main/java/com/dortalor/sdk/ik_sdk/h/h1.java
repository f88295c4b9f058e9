package com.dortalor.sdk.ik_sdk.h;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;

/** The SDK's R8-named log describer of the rewarded-interstitial config (DispatchingFunction0). */
public final class h1 {
    public static String a(IKSdkRewardInterDto dto) {
        return String.valueOf(dto);
    }
}
