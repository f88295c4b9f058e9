/*
 * Fills, once at class load, an int table indexed by AdNetwork ordinal with the values 1 to 4 for
 * four networks.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.AdNetwork;

// Switch table from AdNetwork ordinals to case indices.
public abstract class AdNetworkMapping {
   public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

   static {
      int[] mapping = new int[AdNetwork.values().length];
      // Each try stands alone, so a NoSuchFieldError for one constant leaves its slot, and any
      // unlisted ordinal, at the default 0.
      try {
         mapping[AdNetwork.AD_MOB.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdNetwork.AD_MAX.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdNetwork.AD_FAIR_BID.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
   }
}
