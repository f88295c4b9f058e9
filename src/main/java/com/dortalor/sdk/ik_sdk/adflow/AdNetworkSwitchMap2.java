/*
 * Builds a lookup table from AdNetwork ordinals to case numbers 1 to 4 for AD_MOB, AD_MANAGER,
 * AD_MAX and AD_FAIR_BID.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMap2 {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        // Any constant not listed keeps the array default of 0, as does any listed constant whose
        // lookup throws NoSuchFieldError.
        int[] is = new int[AdNetwork.values().length];
        try {
            is[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdNetwork.AD_FAIR_BID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = is;
    }
}
