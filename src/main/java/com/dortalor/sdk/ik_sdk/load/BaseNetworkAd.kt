package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.AdNetwork

/** One network's loader of one ad format under the name the format bases (BaseInterstitialAd) extend. */
abstract class BaseNetworkAd(adNetwork: AdNetwork) : AdController(adNetwork)
