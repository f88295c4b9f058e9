/*
 * Abstract AdController for rewarded ads: it fixes adType to reward and derives the ad key from
 * the type and network name.
 */
package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.StringConcat;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.load.AdController;

public abstract class RewardNetworkAd extends AdController {
   public final String adType;

   public RewardNetworkAd(AdNetwork adNetwork) {
      super(adNetwork);
      this.adType = "reward";
   }

   @Override
   public String getAdType() {
      return this.adType;
   }

   /**
    * Final, but built from getAdType, so a subclass that overrides the type also changes the key.
    */
   @Override
   public final String getAdKey() {
      return StringConcat.concatAll(this.getAdType(), "_", this.getNetworkName());
   }
}
