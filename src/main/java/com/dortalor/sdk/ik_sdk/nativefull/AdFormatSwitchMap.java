/*
 * Builds a table, indexed by IKAdFormat ordinal, that gives eleven formats the fixed case numbers
 * 1 to 11 for switching on a format. It is filled once in the static initializer, and any format
 * not listed keeps 0.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class AdFormatSwitchMap {
   public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

   static {
      // The array is sized from values() at run time, so every ordinal the enum has is a valid
      // index.
      int[] mapping = new int[IKAdFormat.values().length];
      try {
         // Each entry has its own try, so a constant absent from the enum at run time throws
         // NoSuchFieldError and skips only that entry.
         mapping[IKAdFormat.INTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.OPEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.BANNER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.NATIVE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.NATIVE_FULL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.REWARD.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.REWARD_INTER.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.NATIVE_BANNER.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.BANNER_COLLAPSE_C1_BN.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = mapping;
   }
}
