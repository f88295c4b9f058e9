/*
 * Builds a table once, at class load, indexed by AdNetwork ordinal: AD_MOB gives 1, AD_MANAGER 2,
 * AD_MAX 3, AD_FAIR_BID 4, and any constant not listed keeps Java's default 0.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import com.dortalor.android.sdk.data.dto.AdNetwork;

// Maps AdNetwork ordinals to switch case numbers
public abstract class AdNetworkOrdinalMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        int[] mapping = new int[AdNetwork.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0.
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_FAIR_BID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
    }
}
