package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.nativefull.NativeAdLoadListener;
import com.dortalor.sdk.ik_sdk.nativefull.NativeFullScreenLoadListener;
import com.dortalor.sdk.ik_sdk.nativefull.ShowAdListenerWrapper;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas that take the error; index picks the caller's message function
 * (22-24: the native listeners; the ads3 banner listeners' cases 7-11 come with those listeners).
 */
public final class bs5 implements Function0<String> {
    public final IKAdError error;
    public final int index;

    public bs5(IKAdError error, int index) {
        this.error = error;
        this.index = index;
    }

    @Override
    public final String invoke() {
        switch (index) {
            case 22:
                return NativeAdLoadListener.getAdLoadFailLog(error);
            case 23:
                return NativeFullScreenLoadListener.getAdLoadFailLog(error);
            default:
                return ShowAdListenerWrapper.getShowFailLog(error);
        }
    }
}
