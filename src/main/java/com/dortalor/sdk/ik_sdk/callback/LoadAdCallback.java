package com.dortalor.sdk.ik_sdk.callback;

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

/**
 * The native full-screen preload's listener (NativeFullScreenController.launchShowAd's delegate):
 * the two events of AdLoadListener2.
 */
public interface LoadAdCallback extends AdLoadListener2 {
}
