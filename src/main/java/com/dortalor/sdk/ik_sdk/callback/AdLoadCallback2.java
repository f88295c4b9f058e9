package com.dortalor.sdk.ik_sdk.callback;

/**
 * The same events under the name this package's callers use; see com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2.
 */
public interface AdLoadCallback2 extends com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2 {
    // Ad Manager's banner listener (ads2.BannerAdListener) reports a failed load as onAdLoadFailed;
    // this package's callbacks handle it as onAdFailedToLoad.
    @Override
    default void onAdLoadFailed(com.dortalor.android.sdk.data.dto.pub.IKAdError error) {
        onAdFailedToLoad(error);
    }
}
