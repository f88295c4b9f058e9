package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.AdManager;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;

/**
 * The listener AdLoadAction hands the controller it loads: the result reaches the callback the
 * manager keeps under the controller's format, once (LoadAdListener).
 */
public final class ManagerLoadCallback implements AdLoadListener2 {
    private final LoadAdListener listener;

    public ManagerLoadCallback(AdManager manager, BaseAdController controller) {
        this.listener = new LoadAdListener(manager, controller.getAdFormat().getValue());
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        listener.onAdLoadFail(error);
    }
}
