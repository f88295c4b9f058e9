package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

/** Orders ad units by their ad priority, highest first (the parallel priority loader's order). */
open class PriorityComparator : Comparator<IKAdUnitDto> {
    override fun compare(a: IKAdUnitDto, b: IKAdUnitDto): Int = (b.adPriority ?: 0).compareTo(a.adPriority ?: 0)
}

/** The same order under the name the sequential priority loader uses. */
class PriorityComparator2 : PriorityComparator()
