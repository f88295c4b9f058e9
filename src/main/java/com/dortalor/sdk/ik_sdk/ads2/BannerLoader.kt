package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.ads3.AdShowController

/** The Ad Manager banner class under the name BannerAdListener uses; AdLoader2 is the class itself. */
abstract class BannerLoader : AdShowController(AdNetwork.AD_MANAGER)
