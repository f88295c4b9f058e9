/*
 * Lookup table from AdNetwork ordinal to case numbers: 1 for AD_MOB, 2 for AD_MANAGER and 3 for
 * AD_MAX, so a switch over AdNetwork keeps working if the enum is reordered.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMap {
    // Maps AdNetwork ordinals to switch case indices.
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        // The array is sized to the whole enum, so any other network keeps 0, which matches no
        // case.
        int[] iArr = new int[AdNetwork.values().length];
        // Each entry has its own try, so a constant missing from the AdNetwork class present at
        // run time skips only that entry and does not fail class initialisation.
        try {
            iArr[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = iArr;
    }
}
