/*
 * Holds the suspended state of BannerCollapseController.loadAdUnitsForScreen, keeping the
 * controller, screen, listener, item ads and an error across suspensions. The resumed value goes
 * into value and the sign-bit flag into state2, leaving result and state as separate fields; the
 * method is re-entered with null for its four other arguments.
 */
package com.dortalor.sdk.ik_sdk.adflow;

import app.ui.util.BaseContinuation;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

// Continuation state for BannerCollapseController.loadAdUnitsForScreen
public final class ShowScreenContinuation extends BaseContinuation {
    public BannerCollapseController controller;
    public String screen;
    public AdListener2 listener;
    public IKSdkProdWidgetDetailDto itemAds;
    public IKAdError error;
    public Object result;
    public int state;
    public Object value;
    public int state2;
    public final BannerCollapseController owner;

    public ShowScreenContinuation(BannerCollapseController owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.value = o;
        this.state2 |= Integer.MIN_VALUE;
        return owner.loadAdUnitsForScreen(null, null, null, null, this);
    }
}
