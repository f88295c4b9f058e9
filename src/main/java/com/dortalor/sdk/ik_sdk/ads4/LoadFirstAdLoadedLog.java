/*
 * Log message for a successful first-ad load, built lazily. It joins a fixed prefix, the adapter's
 * network and " onAdLoaded".
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.StringHelper;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdLoadedLog implements Function0 {

    public final IKAdapterDto adapterDto;

    public LoadFirstAdLoadedLog(IKAdapterDto iKAdapterDto) {
        this.adapterDto = iKAdapterDto;
    }

    @Override
    public final String invoke() {
        return StringHelper.concatValue("loadFirstAdInner process ", this.adapterDto.getAdNetwork(), " onAdLoaded");
    }
}
