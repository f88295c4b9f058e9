/*
 * Pairs a MAX native ad loader with the ad it produced as an immutable value, with equality,
 * hashing and text built from both parts.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

public final class NativeMaxAdWrapper {
   public final MaxNativeAdLoader loader;
   public final MaxAd adData;

   /**
    * Both parts are rejected when null, which lets hashCode call them without checks.
    */
   public NativeMaxAdWrapper(MaxNativeAdLoader loader, MaxAd adData) {
      Intrinsics.checkNotNullParameter(loader, "loader");
      Intrinsics.checkNotNullParameter(adData, "adData");
      this.loader = loader;
      this.adData = adData;
   }

   public final MaxNativeAdLoader getLoader() {
      return this.loader;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else {
         if (o instanceof NativeMaxAdWrapper) {
            final NativeMaxAdWrapper ikObjectNativeMax = (NativeMaxAdWrapper)o;
            if (Intrinsics.areEqual(this.loader, ikObjectNativeMax.loader)) {
               if (Intrinsics.areEqual(this.adData, ikObjectNativeMax.adData)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Example: a loader hash of 2 and an ad hash of 5 give 2 * 31 + 5 = 67; int overflow wraps
      // silently.
      return this.loader.hashCode() * 31 + this.adData.hashCode();
   }

   @Override
   public final String toString() {
      final MaxNativeAdLoader loader = this.loader;
      final MaxAd adData = this.adData;
      // The text label is IkObjectNativeMax, not the class name, so logs show the wrapper under
      // that label.
      final StringBuilder sb = new StringBuilder("IkObjectNativeMax(loader=");
      sb.append(loader);
      sb.append(", adData=");
      sb.append(adData);
      sb.append(")");
      return sb.toString();
   }
}
