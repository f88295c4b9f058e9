package com.dortalor.sdk.ik_sdk.v.q0;

import android.app.Activity;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdsListener;

/**
 * The SDK's first-ad (splash) entry the app calls. Smallest form until the open/splash ads
 * (issue 11) hand this on to ShowAppOpenFlow: no first ad is there, so the listener hears a show
 * failure and the start flow goes on.
 */
public final class a_3 {
    private a_3() {
    }

    public static void a(Activity activity, String screen, AdsListener listener) {
        listener.onAdsShowFail(new IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD));
    }
}
