package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

// Stand-in for Google Mobile Ads
// com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback.
public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {}
