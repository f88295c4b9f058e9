/*
 * Builds a table indexed by AdNetwork ordinal that gives each network a case number: AD_MOB 1,
 * AD_MANAGER 2, AD_MAX 3, AD_FAIR_BID 4.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.AdNetwork;

/**
 * Maps {@link AdNetwork} ordinals to the case numbers of a switch over the network.
 */
public abstract class AdNetworkIndexMap {
    public static final int[] AD_NETWORK_SWITCH_MAP;

    static {
        // Every slot starts at 0, so any other constant maps to 0.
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
        AD_NETWORK_SWITCH_MAP = is;
    }
}
