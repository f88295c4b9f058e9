package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.ads6.AdMobController
import com.dortalor.sdk.ik_sdk.load.BaseLoadController

/** Ad Manager's native full-screen loader: GMA's native AdLoader, as AdMob's. */
internal class AdManagerController : BaseLoadController(AdNetwork.AD_MANAGER, AdMobController())
