package com.dortalor.sdk.ik_sdk.mediation

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.sdk.ik_sdk.ads.NativeMaxAdWrapper

/** Whether [ad] is a MAX banner view. */
fun isMaxAdView(ad: Any?): Boolean = ad is MaxAdView

/** Whether [ad] is a MAX native ad with its loader. */
fun isNativeMaxWrapper(ad: Any?): Boolean = ad is NativeMaxAdWrapper
