/*
 * Gives AdAnalytics the fixed label "rewarded_inter" and defines nothing more.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.ads.AdAnalytics;

public final class RewardedInterstitialAdType extends AdAnalytics {
    public RewardedInterstitialAdType() {
        super("rewarded_inter");
    }
}
