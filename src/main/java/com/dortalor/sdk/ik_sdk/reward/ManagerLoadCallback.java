package com.dortalor.sdk.ik_sdk.reward;

import app.ui.util.AdManager;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2;
import com.dortalor.sdk.ik_sdk.load.BaseAdController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The listener AdLoadAction hands the controller it loads: the result reaches the callback the
 * manager keeps under the controller's format, once (LoadAdListener), on the main thread
 * (AdLoadedCoroutine, AdLoadFailCoroutine).
 */
public final class ManagerLoadCallback implements AdLoadListener2 {
    private final LoadAdListener listener;
    private final BaseAdController controller;

    public ManagerLoadCallback(AdManager manager, BaseAdController controller) {
        this.listener = new LoadAdListener(manager, controller.getAdFormat().getValue());
        this.controller = controller;
    }

    @Override
    public void onAdLoaded() {
        BuildersKt.launch(controller.getControllerScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdLoadedCoroutine(listener, null));
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        BuildersKt.launch(controller.getControllerScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdLoadFailCoroutine(listener, error, null));
    }
}
