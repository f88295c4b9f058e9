package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2

/** The load result the interstitial flows report to: AdLoadListener2 under the name they use. */
typealias LoadResultListener = AdLoadListener2
