/*
 * Wraps a show listener so that a timeout job is stopped once the show attempt settles. A load
 * failure or a successful show logs under "IKNativeController_", cancels timeoutJob and then
 * reports. Load failures reach the delegate through SuspendConsentSource.notifyAdFailed rather
 * than directly. Show failures and both notifications pass through unchanged. The static helpers
 * build log strings for the fail and ready events.
 */
package com.dortalor.sdk.ik_sdk.nativefull;

import app.ui.util.ErrorLogMessage;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.NativeLogMessage;
import app.ui.util.ParamChecks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.core.AdTaskHelper;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;
import com.dortalor.sdk.ik_sdk.session.AdLogger;

import kotlinx.coroutines.Job;

public final class ShowAdListenerWrapper implements AdListener2 {
    public final AdListener2 delegate;
    /**
     * Cancelled through AdTaskHelper.cancelJob on load failure and on show success only.
     */
    public final Job timeoutJob;

    public static final String getShowFailLog(IKAdError iKAdError) {
        return Intrinsics.stringPlus("showAdNetwork_  onAdShowFail_ ", iKAdError);
    }

    public static final String getShowReadyLog() {
        return "showAdNetwork_  onAdReady";
    }

    public ShowAdListenerWrapper(AdListener2 adListener, Job job, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.delegate = adListener;
        this.timeoutJob = job;
    }

    @Override
    public final void onAdReadyNotified(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdReadyNotified(scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFailCompleted(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeController_", new ErrorLogMessage(error, 24));
        SuspendConsentSource.instance.getClass();
        // The timeout is cancelled before the failure is reported, so it stops as soon as the
        // failure is known.
        AdTaskHelper.cancelJob(this.timeoutJob);

        // Only the error is passed on; scriptName and adNetworkName do not reach the delegate on
        // this path.
        SuspendConsentSource.notifyAdFailed(error, this.delegate);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        ParamChecks.checkParams(error, "error", scriptName, "scriptName", adNetworkName, "adNetworkName");
        // Unlike load failure and show success, this path neither logs nor touches timeoutJob.
        this.delegate.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowSuccess(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeController_", new NativeLogMessage(18));
        SuspendConsentSource.instance.getClass();
        // Same order as on failure: the timeout is cancelled first, then the delegate is told of
        // the success.
        AdTaskHelper.cancelJob(this.timeoutJob);
        this.delegate.onAdShowSuccess(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowNotified(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdShowNotified(scriptName, adNetworkName);
    }
}
