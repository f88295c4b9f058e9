/*
 * Wraps an AdLoadListener2 so that each load outcome is first passed to the delegate, then logged
 * under the "loadAdLabel" tag with this listener's label, and finally clears the loading flag on
 * AdController.instance. The static helpers build the log text: failedLabel for label "home" gives
 * "home, onAdLoadFail " followed by the error's string form.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.FailedLabelFunction;
import app.ui.util.LoadedLabelFunction;
import app.ui.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;

public final class LoadLabelListener implements AdLoadListener2 {
    public static final String failedLabel(String str, IKAdError iKAdError) {
        return str + ", onAdLoadFail " + iKAdError;
    }

    public static final String loadedLabel(String str) {
        return StringHelper.concat(str, ", onAdLoaded");
    }
    public final AdLoadListener2 delegate;
    public final String label;
    public LoadLabelListener(AdLoadListener2 adLoadListener, String str) {
        this.delegate = adLoadListener;
        this.label = str;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.delegate.onAdLoadFail(iKAdError);
        // getClass() below dereferences the instance, so a null AdController.instance throws
        // before logging and setLoading run.
        BaseAdController baseAdController = AdController.instance;
        String str = this.label;
        FailedLabelFunction failedLabelFunction = new FailedLabelFunction(str, iKAdError, 6);
        baseAdController.getClass();
        AdController.log("loadAdLabel", failedLabelFunction);
        // Cleared only after the delegate and the log call return; an exception in either leaves
        // loading set.
        baseAdController.setLoading(false);
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
        BaseAdController baseAdController = AdController.instance;
        String str = this.label;
        LoadedLabelFunction loadedLabelFunction = new LoadedLabelFunction(str, 28);
        baseAdController.getClass();
        AdController.log("loadAdLabel", loadedLabelFunction);
        baseAdController.setLoading(false);
    }
}
