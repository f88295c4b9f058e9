package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.load.BaseLoadController

/** AdMob's native full-screen loader: the AdMob native AdLoader of AdMobController. */
internal class AdMobController2 : BaseLoadController(AdNetwork.AD_MOB, AdMobController())
