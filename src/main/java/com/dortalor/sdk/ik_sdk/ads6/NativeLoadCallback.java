/*
 * Receives the outcome of a native ad load and reports it to an AdLoadResultListener kept in
 * callbackHolder. On failure it forwards the error with the controller and placement. On success
 * it wraps the NativeAd with loader.createLoadedAd, using the slot and unit, and stores the
 * wrapper in resultHolder. It then forwards the wrapper with a null size, empties callbackHolder,
 * and registers the wrapper with AdManager. Each outcome empties callbackHolder, so the listener
 * hears at most one.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import app.ui.util.Intrinsics;
import app.ui.util.PopupHolder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback2;
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener;
import com.dortalor.sdk.ik_sdk.nativefull.AdManager;

import kotlinx.coroutines.CoroutineScope;

public final class NativeLoadCallback implements AdLoadCallback2 {
    public final AdMobController loader;
    public final PopupHolder callbackHolder;
    public final PopupHolder resultHolder;
    public final CoroutineScope scope;
    public final String placement;
    public final int adSlot;
    public final IKAdUnitDto adUnit;

    @Override
    public void onLoadFailed(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadResultListener listener = (AdLoadResultListener) this.callbackHolder.value;
        if (listener != null) {
            listener.onAdLoadFailed(this.loader, error, this.placement);
        }
        this.callbackHolder.value = null;
    }

    @Override
    public void onLoaded(Object result) {
        // The cast runs before the null check: a non-NativeAd result throws ClassCastException,
        // while null passes the cast and then fails checkNotNullParameter.
        NativeAd nativeAd = (NativeAd) result;
        Intrinsics.checkNotNullParameter(nativeAd, "result");
        this.resultHolder.value = this.loader.createLoadedAd(this.adSlot, nativeAd, this.adUnit);
        AdLoadResultListener listener = (AdLoadResultListener) this.callbackHolder.value;
        if (listener != null) {
            // Null fills the size argument that the banner path fills with its adSize.
            listener.onAdLoaded(this.loader, this.scope, (IKSdkBaseLoadedAd) this.resultHolder.value, this.placement, null);
        }
        // Cleared before registration, so the listener is released even though registration
        // follows.
        this.callbackHolder.value = null;
        CoroutineScope loaScope = AdManager.scope;
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.resultHolder.value;
        // Registration runs whether or not a listener was present, but it comes after the listener
        // call, so an exception thrown by the listener skips it.
        AdManager.registerLoadedAd(loadedAd);
    }

    public NativeLoadCallback(PopupHolder resultHolder, AdMobController loader, int adSlot,
                              IKAdUnitDto adUnit, PopupHolder callbackHolder, CoroutineScope scope,
                              String placement) {
        this.resultHolder = resultHolder;
        this.loader = loader;
        this.adSlot = adSlot;
        this.adUnit = adUnit;
        this.callbackHolder = callbackHolder;
        this.scope = scope;
        this.placement = placement;
    }
}
