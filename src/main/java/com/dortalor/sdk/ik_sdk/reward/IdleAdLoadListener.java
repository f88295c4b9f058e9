/*
 * Load listener that does nothing when a load succeeds and, on failure, only checks that the error
 * argument is not null.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.NullChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class IdleAdLoadListener implements AdLoadListener2 {
   @Override
   public final void onAdLoaded() {
   }

   @Override
   public final void onAdLoadFail(IKAdError error) {
      NullChecks.checkNotNullParameter(error, "error");
   }
}
