package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * The ranking of the interstitial adapters of one group across networks: higher showPriority
 * first (ShowPriorityComparator), then higher adPriority.
 */
open class AdUnitSortComparator : Comparator<IKAdapterDto> {
    @Suppress("UNCHECKED_CAST")
    private val showPriority = ShowPriorityComparator() as Comparator<Any>

    override fun compare(a: IKAdapterDto, b: IKAdapterDto): Int =
        showPriority.compare(a, b).takeIf { it != 0 } ?: b.adPriority.compareTo(a.adPriority)
}

// The flows of LoadAdsCoroutine rank their groups the same way under their own names.
class FcmAdapterComparator : AdUnitSortComparator()

class MetaAdapterComparator : AdUnitSortComparator()

class StartAdapterComparator : AdUnitSortComparator()

class DefaultAdapterComparator : AdUnitSortComparator()
