/*
 * Supplies AdAnalytics with the fixed label "reward" and adds nothing else.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.ads.AdAnalytics;

public final class RewardAdType extends AdAnalytics {
    public RewardAdType() {
        super("reward");
    }
}
