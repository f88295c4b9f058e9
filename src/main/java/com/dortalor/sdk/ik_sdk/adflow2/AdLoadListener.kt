package com.dortalor.sdk.ik_sdk.adflow2

import com.dortalor.sdk.ik_sdk.ads4.AdUnitSortComparator

/** The app-open store's load listener (AdLoadCoroutine): loaded, or why not. */
typealias AdLoadListener = com.dortalor.sdk.ik_sdk.listener.AdLoadListener2

/** One open ad unit race's load listener (loadFirstAdCoroutine), as the interstitial's first-ad race has it. */
typealias LoadCallback = com.dortalor.sdk.ik_sdk.ads4.FirstAdLoadCallback

// AdLoadCoroutine ranks its start-conditions and label groups as the other groups are ranked.
class AdUnitComparator : AdUnitSortComparator()

class LabelAdapterComparator : AdUnitSortComparator()
