/*
 * Lookup table that turns an IKAdFormat into a small 1-based case number, indexed by the
 * constant's ordinal, for use as switch keys. Any format not listed keeps 0, which matches no
 * case. Each store is guarded by a NoSuchFieldError catch, so a constant missing at runtime leaves
 * its slot at 0 instead of failing class initialization.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class AdFormatSwitchMap2 {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        // Sized from the enum at runtime, so no ordinal can fall out of range. For example,
        // NATIVE_FULL maps to 2 wherever its ordinal lands.
        int[] iArr = new int[IKAdFormat.values().length];
        try {
            iArr[IKAdFormat.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IKAdFormat.NATIVE_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IKAdFormat.NATIVE_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IKAdFormat.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IKAdFormat.BANNER_INLINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IKAdFormat.BANNER_COLLAPSE_C1_BN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = iArr;
    }
}
