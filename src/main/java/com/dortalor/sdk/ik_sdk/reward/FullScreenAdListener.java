package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.sdk.ik_sdk.listener.AdsShowListener;

/**
 * Another name for AdsShowListener: what the caller of a rewarded ad hears.
 */
public interface FullScreenAdListener extends AdsShowListener {
}
