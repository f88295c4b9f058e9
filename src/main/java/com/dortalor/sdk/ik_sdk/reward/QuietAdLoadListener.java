/*
 * Does nothing on a successful load; a failed load only has its error parameter null-checked, with
 * no callback or logging.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.NullChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;

public final class QuietAdLoadListener implements AdLoadListener2 {
   @Override
   public final void onAdLoaded() {
   }

   @Override
   public final void onAdLoadFail(IKAdError error) {
      NullChecks.checkNotNullParameter(error, "error");
   }
}
