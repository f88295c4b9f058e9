/*
 * Log message for a failed first-ad load, built lazily. It names the adapter's network and the
 * error, and FirstAdLoadCallback hands it to AdController.logLoad.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdFailLog implements Function0 {

    public final IKAdapterDto adapterDto;

    public final IKAdError error;

    public LoadFirstAdFailLog(IKAdapterDto iKAdapterDto, IKAdError iKAdError) {
        this.adapterDto = iKAdapterDto;
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "loadFirstAdInner process " + this.adapterDto.getAdNetwork() + " onAdLoadFail " + this.error;
    }
}
