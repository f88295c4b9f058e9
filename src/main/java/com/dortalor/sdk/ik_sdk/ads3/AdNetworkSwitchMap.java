/*
 * Fills a static array, indexed by AdNetwork ordinal, with fixed case numbers 1 to 4 for AD_MOB,
 * AD_MANAGER, AD_MAX and AD_FAIR_BID, leaving other ordinals at 0.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.AdNetwork;

/**
 * Maps {@link AdNetwork} ordinals to the case numbers of a switch over the network.
 */
public abstract class AdNetworkSwitchMap {
    public static final int[] AD_NETWORK_SWITCH_MAP;

    static {
        int[] is = new int[AdNetwork.values().length];
        // A separate try per constant means a NoSuchFieldError for one constant skips only that
        // entry.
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
