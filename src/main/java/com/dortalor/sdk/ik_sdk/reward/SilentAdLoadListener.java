/*
 * Discards load results: onAdLoaded is empty and onAdLoadFail returns after a single null check on
 * error.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.NullChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class SilentAdLoadListener implements AdLoadListener2 {
   @Override
   public final void onAdLoaded() {
   }

   @Override
   public final void onAdLoadFail(IKAdError error) {
      NullChecks.checkNotNullParameter(error, "error");
   }
}
