/*
 * Coroutine body that starts an ad load on the network named by the priority data. When the scope
 * is a PriorityResult holding an SDKAdPriorityDto, it maps the dto's network string to one of
 * three lazily created controllers held by SuspendConsentSource. It then asks that controller to
 * load with the shared ad config. When no controller matches, the failure goes to the native
 * listener instead of the load callback. The body never suspends and returns Unit once the load
 * has been started.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.util.SuspendLambdaBase;
import kotlinx.coroutines.CoroutineScope;
import app.ui.util.SuspendFunction2;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeAdListener2;
import com.dortalor.sdk.ik_sdk.ad_callbacks.PriorityResult;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAdPriorityTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final AdListener2 callback;
    public final NativeAdListener2 loader;
    public final String screenName;
    public final CoroutineScope scope;

    public LoadAdPriorityTask(CoroutineScope scope, String str, AdListener2 networkLoadListener, NativeAdListener2 nativeAdListener, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.screenName = str;
        this.callback = networkLoadListener;
        this.loader = nativeAdListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the four captured values into a fresh instance, so each run gets its own
        // frame but shares the scope and listeners.
        return new LoadAdPriorityTask(this.scope, this.screenName, this.callback, this.loader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast here but create ignores it, so the body always uses the
        // captured scope.
        return ((LoadAdPriorityTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdSession networkController;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Pick the network controller named by the priority data, if any.
        PriorityResult priorityResult = this.scope instanceof PriorityResult ? (PriorityResult) this.scope : null;
        Object dataPriority = priorityResult != null ? priorityResult.getResult(priorityResult) : null;
        String adNetwork = dataPriority instanceof SDKAdPriorityDto ? ((SDKAdPriorityDto) dataPriority).getAdNetwork() : null;
            // Networks are matched by string value. For example, a dto whose getAdNetwork() equals
            // AdNetwork.AD_MAX.getValue() fails the first two tests and takes the controller from
            // maxControllerLazy.
            if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MOB.getValue())) {
                networkController = ((com.dortalor.sdk.ik_sdk.ads6.AdMobController2) SuspendConsentSource.admobControllerLazy.getValue());
            } else if (Intrinsics.areEqual(adNetwork, AdNetwork.AD_MANAGER.getValue())) {
                networkController = ((com.dortalor.sdk.ik_sdk.ads2.AdManagerController) SuspendConsentSource.managerControllerLazy.getValue());
            } else {
                networkController = Intrinsics.areEqual(adNetwork, AdNetwork.AD_MAX.getValue()) ? ((com.dortalor.sdk.ik_sdk.ads.AdController) SuspendConsentSource.maxControllerLazy.getValue()) : null;
            }
            if (networkController != null) {
                // The chosen controller gets callback, so load results reach callback and not
                // loader.
                networkController.loadAd(SuspendConsentSource.instance.getAdConfig(), this.screenName, this.scope, this.callback);
            } else {
                // With no matching network, AD_NETWORK_NULL is reported to loader with an empty
                // script name and "unknown" as the network name, and callback is never called.
                this.loader.onAdLoadFailCompleted(new IKAdError(IKSdkErrorCode.AD_NETWORK_NULL), "", "unknown");
            }
        return Unit.INSTANCE;
    }
}
