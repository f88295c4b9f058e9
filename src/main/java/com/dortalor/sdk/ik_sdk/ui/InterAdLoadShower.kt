/*
 * Waits for the "inter_custom" request to report success within a time limit. On success it shows
 * the "ik_native_ct_it" ad through AdController, with a WidgetPayload registered in the activity's
 * introduction tier. On timeout or failure it binds the widget ad into the given layout instead.
 * The time limit comes from the cached custom detail for "ik_native_ct_it".
 */
package com.dortalor.sdk.ik_sdk.ui

import android.app.Activity
import android.widget.TextView
import app.ui.util.IntroductionTier
import app.ui.util.SdkPayload
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads4.AdController
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.session.ResumeAdManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class InterAdLoadShower(
    private val activity: IkmInterAdActivity,
    private val adLayout: IkmWALF?,
    private val widgetView: IkmWidgetAdView?,
    private val textView: TextView?,
) {
    suspend fun execute() {
        val deferred = CompletableDeferred<Boolean>()
        val dto = AdDataRepository.instance.findCustomNclDetail("ik_native_ct_it")
        // With no cached detail, the wait defaults to 4,000 ms.
        val timeout = dto?.timeOutLoad ?: 4_000L

        // withTimeoutOrNull gives null on timeout, so loaded is null, true or false, and only true
        // takes the show path.
        val loaded = withTimeoutOrNull(timeout) { InterCustomAwaiter(deferred).awaitResult() }

        if (loaded == true) {
            val tier = activity.introductionTier.value as IntroductionTier
            val wp = WidgetPayload(activity, adLayout, widgetView, textView)
            val key = UUID.randomUUID().toString()
            // A fresh random key gives each call its own entry in the listeners map.
            tier.listeners[key] = wp

            val weakRef: WeakReference<Activity?> = WeakReference(ResumeAdManager.getCurrentActivity())
            val currentAct = weakRef.get()
            // The ad is shown on whatever activity ResumeAdManager reports as current, which may
            // be null. The payload is read back from the map by the same key.
            AdController.showAd(activity = currentAct, id = "ik_native_ct_it", inlineLoader = tier.listeners[key] as SdkPayload?)
        } else {
            // Load timed out or failed: bind the fallback widget ad instead
            val label = textView ?: return
            // Unless textView, adLayout and widgetView are all present, nothing is shown.
            if (adLayout != null && widgetView != null) {
                widgetView.bindAd(adLayout, "ik_native_ct_it", InterAdCallback(activity, label))
            }
        }
    }
}
