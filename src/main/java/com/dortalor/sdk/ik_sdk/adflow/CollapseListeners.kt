package com.dortalor.sdk.ik_sdk.adflow

import app.ui.util.PriorityEntry
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The inline collapse controller's screen listener (retries a show), as its Kotlin source names it. */
typealias BuildSortedAdUnitsListener = ScreenAdListener

/** The inline collapse controller's listener of a kept banner's show, as its Kotlin source names it. */
typealias ShowAdJobListener = InlineBannerListener

/**
 * The ad units of [adapters] the widget [itemAds] can show, ranked by show then ad priority
 * (BuildSortedAdUnitsContinuation), as (network, show priority, unit).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun buildSortedAdUnits(adapters: List<IKAdapterDto>, itemAds: IKSdkProdWidgetDetailDto): List<Triple<String, Int, IKAdUnitDto>> =
    coroutineScope(BuildSortedAdUnitsContinuation(ArrayList(adapters), itemAds, null) as suspend CoroutineScope.() -> List<PriorityEntry>)
        .map { Triple(it.name as String, it.priority as Int, it.adUnit as IKAdUnitDto) }
