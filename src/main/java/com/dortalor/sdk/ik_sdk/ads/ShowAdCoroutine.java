/*
 * Runs one show attempt as a coroutine body for an AdController. It takes the current ad object
 * from the provider; if that object is an IKSdkBaseLoadedAd holding a native wrapper, it hands the
 * ad to adController.show, and otherwise it reports NOT_VALID_ADS_TO_SHOW to the show listener.
 * The body never suspends and returns Unit on both paths. create copies the captured controller,
 * provider, listener and placement into a new instance bound to the given continuation, and invoke
 * runs that copy at once.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.ads.AdShowListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.Function2;

import kotlinx.coroutines.CoroutineScope;

import shared.ads.core.AdObjectProvider;

public final class ShowAdCoroutine extends SuspendLambda implements Function2 {
    public final AdController adController;
    public final AdObjectProvider adProvider;
    public final AdShowListener showCallback;
    public final String placementId;

    public ShowAdCoroutine(AdController adController, AdObjectProvider adProvider, AdShowListener showCallback, String placementId, Continuation continuation) {
        super(2, continuation);
        this.adController = adController;
        this.adProvider = adProvider;
        this.showCallback = showCallback;
        this.placementId = placementId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowAdCoroutine(this.adController, this.adProvider, this.showCallback, this.placementId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowAdCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here before any ad work.
        ResultKt.throwOnFailure(result);
        this.adController.log("showAd pre show");
        Object adObject = this.adProvider.getAdObject();
        IKSdkBaseLoadedAd ikSdkBaseLoadedAd;
        if (adObject instanceof IKSdkBaseLoadedAd) {
            ikSdkBaseLoadedAd = (IKSdkBaseLoadedAd) adObject;
        } else {
            ikSdkBaseLoadedAd = null;
        }
        // The loaded ad must be a NativeMaxAdWrapper; another type makes this cast throw rather
        // than taking the error path.
        NativeMaxAdWrapper ikObjectNativeMax = ikSdkBaseLoadedAd != null ? (NativeMaxAdWrapper) ikSdkBaseLoadedAd.getLoadedAd() : null;
        Unit unit = Unit.INSTANCE;
        if (ikObjectNativeMax == null) {
            this.adController.log("showAd pre not valid Ad,loadS 1");
            // The error path reports the controller's placementName, while a successful show
            // passes this coroutine's placementId.
            this.showCallback.onShowError(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", this.adController.placementName);
            return unit;
        }
        this.adController.show(ikSdkBaseLoadedAd, "", this.placementId, this.showCallback);
        return unit;
    }
}
