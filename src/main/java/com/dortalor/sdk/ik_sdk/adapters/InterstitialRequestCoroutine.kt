package com.dortalor.sdk.ik_sdk.adapters

import com.fyber.fairbid.ads.Interstitial

/** Requests an interstitial for the given placement. */
internal suspend fun interstitialRequestCoroutine(unitId: String) {
    // Returns without waiting for the ad; the result arrives through the Interstitial listener.
    Interstitial.request(unitId)
}
