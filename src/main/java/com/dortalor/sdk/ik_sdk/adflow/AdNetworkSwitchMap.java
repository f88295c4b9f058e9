/*
 * Builds a lookup table from AdNetwork ordinals to the case numbers 1, 2 and 3 for AD_MOB,
 * AD_MANAGER and AD_MAX, for switches on AdNetwork.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        int[] is = new int[AdNetwork.values().length];
        // If a constant is absent from the AdNetwork enum at run time, NoSuchFieldError is thrown;
        // catching it leaves that slot at 0, which matches no case.
        try {
            is[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = is;
    }
}
