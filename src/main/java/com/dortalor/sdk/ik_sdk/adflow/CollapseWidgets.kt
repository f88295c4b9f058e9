package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdCallback
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdSession
import com.dortalor.sdk.ik_sdk.ad_callbacks.BannerCollapseLoader
import com.dortalor.sdk.ik_sdk.ad_callbacks.InlineCollapseController
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the collapsible banner of [screen] through the controller its widget's [format] picks:
 * banner_collapse_c1_bn BannerCollapseController, banner_collapse_c1_il BannerCollapseInlineController,
 * banner_collapse_c2 NativeCollapseController, each through its priority loader (a kept ad first),
 * off the main thread as the controllers' own shows run. False when the format is none of these.
 */
internal suspend fun showCollapse(format: String?, screen: String, itemAds: IKSdkProdWidgetDetailDto, session: AdSession): Boolean = withContext(Dispatchers.Default) {
    when (format) {
        IKAdFormat.BANNER_COLLAPSE_C1_BN.value ->
            with(InterstitialPriorityLoader(true, CollapseWidgetListener(session, screen, false), screen, true, itemAds)) { coroutineScope { loadAndShow() } }
        IKAdFormat.BANNER_COLLAPSE_C1_IL.value ->
            with(BannerPriorityLoader(itemAds, true, CollapseWidgetListener(session, screen, false), screen, true)) { coroutineScope { loadAndShow() } }
        IKAdFormat.BANNER_COLLAPSE_C2.value ->
            with(AdPriorityLoader(true, CollapseWidgetListener(session, screen, true), screen, true, itemAds)) { coroutineScope { loadAndShow() } }
        else -> return@withContext false
    }
    true
}

/**
 * A widget's session as the collapse controllers' listeners hear it: the ad they hand on is put in
 * the widget (a banner as ads3.AdManager shows one, a native ad bound into a plain layout); the
 * other events go on to the session.
 */
internal class CollapseWidgetListener(
    private val session: AdSession,
    private val screen: String,
    private val native: Boolean,
) : AdCallback, BannerCollapseLoader, InlineCollapseController {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        session.onAdLoaded(adData, scriptName, adNetworkName)
        AdManager.scope.launch {
            val holder = session as? AdHolder
            when {
                !native -> AdManager.show(adData, screen, session)
                holder == null || holder.destroyed -> session.onAdShowFail(IKAdError(IKSdkErrorCode.SHOWING_FAIL), screen, adNetworkName)
                else -> {
                    holder.layout = holder.layout ?: holder.ensureLayout()
                    holder.loadAndShow(adData, IKAdFormat.BANNER_COLLAPSE_C2, { session.onAdShown(screen, adNetworkName) }, { session.onAdShowFail(it, screen, adNetworkName) }, null)
                }
            }
        }
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) = session.onAdShowFail(error, scriptName, adNetworkName)

    override fun onAdClicked(scriptName: String, adNetworkName: String) = session.onAdClicked(scriptName, adNetworkName)

    override fun onAdImpression(scriptName: String, adNetworkName: String) = session.onAdImpression(scriptName, adNetworkName)
}
