/*
 * Tears down one loaded ad, taken from baseAd's loadedAd or else from fallbackAd, and picks its
 * steps by the ad's runtime type. For each view-based ad it first detaches the view from its
 * parent. It then destroys the ad, and also any view of the same type found one or two levels
 * under the first child of adHost's container. The steps sit in catch-all try blocks that swallow
 * failures, and the run ends by clearing baseAd's loadedAd and removing its listener.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks

import android.view.ViewGroup

import com.applovin.mediation.ads.MaxAdView
import com.fyber.fairbid.ads.banner.BannerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads.NativeMaxAdWrapper
import com.dortalor.sdk.ik_sdk.mediation.isMaxAdView
import com.dortalor.sdk.ik_sdk.mediation.isNativeMaxWrapper

import kotlinx.coroutines.CoroutineScope

/**
 * Destroy a loaded Ad SDK view + detach from container.
 */
internal class LoadedAdDestroyer(
    private val scope: CoroutineScope,
    private val baseAd: IKSdkBaseLoadedAd?,
    private val fallbackAd: Any?,
    private val adHost: AdHolder
) {
    fun destroy() {
        // Detach the adapter listener before tearing the ad down.
        baseAd?.removeListener()

        // baseAd wins when it holds a loaded ad; fallbackAd is used when baseAd is null or its
        // loadedAd is null.
        val ad = baseAd?.loadedAd ?: fallbackAd
        when (ad) {
            is NativeAd -> {
                // A NativeAd is not a View, so the view removed here is the NativeAdView that
                // wraps adHost.layout, taken out of its own parent; if the layout's parent is not
                // a NativeAdView, nothing is removed.
                try {
                    (adHost.layout?.parent as? NativeAdView)?.let { nadView ->
                        (nadView.parent as? ViewGroup)?.removeView(nadView)
                    }
                } catch (_: Throwable) {}
                // Detach and destroy are separate try blocks, so a failed detach still lets
                // destroy run; if ad.destroy() throws, the container lookups after it in the same
                // block are skipped.
                try {
                    ad.destroy()
                    (adHost.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)?.let { (it as? NativeAdView)?.destroy() }
                    (adHost.layout?.parent as? NativeAdView)?.destroy()
                    (adHost.container?.getChildAt(0) as? ViewGroup)?.let { vg1 ->
                        (vg1.getChildAt(0) as? ViewGroup)?.let { vg2 ->
                            (vg2.getChildAt(0) as? NativeAdView)?.destroy()
                        }
                    }
                } catch (_: Throwable) {}
            }

            is AdView -> {
                try {
                    if (ad.parent != null) {
                        (ad.parent as? ViewGroup)?.removeView(ad)
                    }
                } catch (_: Throwable) {}
                try {
                    // The lookups cover layouts where the view sits at container→child0→child0 or
                    // one level deeper; every step casts safely, so a missing child or one of
                    // another type just skips that step.
                    ad.destroy()
                    (adHost.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)?.let { (it as? AdView)?.destroy() }
                    (adHost.container?.getChildAt(0) as? ViewGroup)?.let { vg1 ->
                        (vg1.getChildAt(0) as? ViewGroup)?.let { vg2 ->
                            (vg2.getChildAt(0) as? AdView)?.destroy()
                        }
                    }
                } catch (_: Throwable) {}
            }

            is AdManagerAdView -> {
                try {
                    if (ad.parent != null) {
                        (ad.parent as? ViewGroup)?.removeView(ad)
                    }
                } catch (_: Throwable) {}
                try {
                    ad.destroy()
                    (adHost.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)?.let { (it as? AdManagerAdView)?.destroy() }
                    (adHost.container?.getChildAt(0) as? ViewGroup)?.let { vg1 ->
                        (vg1.getChildAt(0) as? ViewGroup)?.let { vg2 ->
                            (vg2.getChildAt(0) as? AdManagerAdView)?.destroy()
                        }
                    }
                } catch (_: Throwable) {}
            }

            else -> {
                // MaxAdView has no `is` branch; the check goes through isMaxAdView, and the cast
                // below is unchecked and outside any try, so it relies on isMaxAdView being true
                // only for MaxAdView instances.
                if (isMaxAdView(ad)) {
                    (ad as MaxAdView).also {
                        try {
                            if (it.parent != null) {
                                (it.parent as? ViewGroup)?.removeView(it)
                            }
                        } catch (_: Throwable) {}
                        try {
                            // Inside the nested let lambdas `it` is the child view, not the outer
                            // MaxAdView, because each lambda shadows the receiver of also.
                            it.destroy()
                            (adHost.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)?.let { (it as? MaxAdView)?.destroy() }
                            (adHost.container?.getChildAt(0) as? ViewGroup)?.let { vg1 ->
                                (vg1.getChildAt(0) as? ViewGroup)?.let { vg2 ->
                                    (vg2.getChildAt(0) as? MaxAdView)?.destroy()
                                }
                            }
                        } catch (_: Throwable) {}
                    }
                } else if (isNativeMaxWrapper(ad)) {
                    // Only the wrapper's loader is destroyed here: nothing is detached, the
                    // container is not searched, and a value that is not a NativeMaxAdWrapper
                    // makes this step a no-op.
                    try {
                        (ad as? NativeMaxAdWrapper)?.loader?.destroy()
                    } catch (_: Throwable) {}
                } else {
                    // BannerView is the last type handled; any other value, null included, gets no
                    // teardown and goes straight to the reference clear and listener removal after
                    // the when.
                    try {
                        if (ad is BannerView) {
                            try {
                                if (ad.parent != null) {
                                    (ad.parent as? ViewGroup)?.removeView(ad)
                                }
                            } catch (_: Throwable) {}
                            // Here the two-level lookup casts the first level to ViewGroup, as
                            // the other branches do.
                            try {
                                ad.destroy()
                                (adHost.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)?.let { (it as? BannerView)?.destroy() }
                                (adHost.container?.getChildAt(0) as? ViewGroup)?.let { vg1 ->
                                    (vg1.getChildAt(0) as? ViewGroup)?.let { vg2 ->
                                        (vg2.getChildAt(0) as? BannerView)?.destroy()
                                    }
                                }
                            } catch (_: Throwable) {}
                        }
                    } catch (_: Throwable) {}
                }
            }
        }

        // Clear the loaded ad reference.
        baseAd?.loadedAd = null

        // Detach the adapter listener again.
        baseAd?.removeListener()
    }
}
