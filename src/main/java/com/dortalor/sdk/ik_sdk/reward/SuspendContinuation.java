/*
 * Carries state for resuming owner.fetchRewardInter: when resumed, it stores the incoming value,
 * flags label, and re-enters that method with itself.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.ContinuationBase;

public final class SuspendContinuation extends ContinuationBase {
    public RewardedInterstitialAd2 savedAd;

    public int savedIndex;

    public int savedCount;

    public Object result;
    public final RewardedInterstitialAd2 owner;
    public int label;

    public SuspendContinuation(RewardedInterstitialAd2 rewardedInterstitialAd, ContinuationBase completion) {
        super(completion);
        this.owner = rewardedInterstitialAd;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits, e.g. a label of 1 becomes 0x80000001
        // (-2147483647).
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRewardInter(this);
    }
}
