/*
 * Wraps a show listener for a given screen. Each dismiss or show-fail callback is first passed on
 * to the wrapped listener, then logged under the showInterstitialAd tag with the screen name. Show
 * failures are also sent to AdTracker with the error code and message. onAdEvent is neither
 * forwarded nor logged.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.ContinuationImpl;
import app.ui.util.Intrinsics;
import app.ui.util.LogAction;
import app.ui.util.LogFailAction;
import app.ui.util.StringHelper;
import app.ui.util.TrackParam;
import app.ui.util.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdShowListener2;
import com.dortalor.sdk.ik_sdk.tracking.AdTracker;

public final class ScreenInterstitialListener implements AdShowListener2 {

    public final AdShowListener2 listener;
    public final String screen;

    public ScreenInterstitialListener(AdShowListener2 iAdShowListener, String str) {
        this.listener = iAdShowListener;
        this.screen = str;
    }

    /**
     * The static helpers build log text for a screen, for example screen=home onAdsDismiss for a
     * screen named home.
     */
    public static final String dismissLog(String str) {
        return StringHelper.concatValue("screen=", str, " onAdsDismiss");
    }

    public static final String showFailLog(String str, IKAdError iKAdError) {
        return "screen=" + str + " onAdsShowFail " + iKAdError;
    }

    public static final String showedLog(String str) {
        return StringHelper.concatValue("screen=", str, " onAdsShowed");
    }

    @Override
    public final void onAdDismiss() {
        // The wrapped listener is called first, so it still hears of the dismissal if the logging
        // below throws.
        this.listener.onAdDismiss();
        AdController manager = AdController.INSTANCE;
        String str = this.screen;
        // The two dismiss callbacks pass different second arguments to LogAction: 8 here and 7 in
        // the overload that takes an int.
        LogAction logAction = new LogAction(str, 8);
        manager.getClass();
        AdController.logShow("showInterstitialAd", logAction);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.listener.onAdShowFail(error);
        // Recorded as an inter show_failed event for this screen. The numeric error code is turned
        // into text, so code 3 becomes "3".
        AdTracker.trackAdShow("inter", "show_failed", this.screen, new TrackParam("error_code", String.valueOf(error.getCode())), new TrackParam("message", error.getMessage()));
        AdController manager = AdController.INSTANCE;
        String str2 = this.screen;
        LogFailAction failAction = new LogFailAction(str2, error, 7);
        manager.getClass();
        AdController.logShow("showInterstitialAd", failAction);
    }

    @Override
    public final void onAdDismiss(int i) {
        this.listener.onAdDismiss(i);
        AdController manager = AdController.INSTANCE;
        String str = this.screen;
        LogAction logAction = new LogAction(str, 7);
        manager.getClass();
        AdController.logShow("showInterstitialAd", logAction);
    }

    @Override
    public final Object onAdEvent(int i, ContinuationImpl continuation) {
        // Returns Unit at once and does nothing else.
        return UnitValue.INSTANCE;
    }
}
