package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.load.BaseLoadController

/** MAX's native full-screen loader: the MaxNativeAdLoader of MaxNativeAd. */
internal class MaxController : BaseLoadController(AdNetwork.AD_MAX, MaxNativeAd())
