/*
 * Holds an ad error and an index, and builds the log text only when invoke is called. At that
 * point it passes the error to the static message function that the index selects. Callers can
 * therefore hand it on as a Function0 and leave the string unformed until it is needed.
 */
package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads3.BannerInlineListener;
import com.dortalor.sdk.ik_sdk.ads3.BannerListenerForwarder;
import com.dortalor.sdk.ik_sdk.ads3.CollapseAdListener;
import com.dortalor.sdk.ik_sdk.ads3.JobAdListener;
import com.dortalor.sdk.ik_sdk.ads3.PreloadAdListener;
import com.dortalor.sdk.ik_sdk.nativefull.NativeAdLoadListener;
import com.dortalor.sdk.ik_sdk.nativefull.NativeFullScreenLoadListener;
import com.dortalor.sdk.ik_sdk.nativefull.ShowAdListenerWrapper;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas that take the error; index picks the caller's message function
 * (7-11: the ads3 banner listeners; 22-24: the native listeners).
 */
public final class ErrorLogMessage implements Function0<String> {
    public final IKAdError error;
    public final int index;

    public ErrorLogMessage(IKAdError error, int index) {
        this.error = error;
        this.index = index;
    }

    @Override
    public final String invoke() {
        // Any index other than 7-11, 22 and 23 falls to the default and gets
        // ShowAdListenerWrapper's show-fail text, so index 24 and an unknown index such as 5 both
        // give that text.
        switch (index) {
            case 7:
                return PreloadAdListener.loadFailMessage(error);
            case 8:
                return BannerListenerForwarder.loadFailMessage(error);
            case 9:
                return BannerInlineListener.loadFailMessage(error);
            case 10:
                // Indexes 10 and 11 format a show failure rather than a load failure, though both
                // take the same error.
                return CollapseAdListener.showFailMessage(error);
            case 11:
                return JobAdListener.showFailMessage(error);
            case 22:
                return NativeAdLoadListener.getAdLoadFailLog(error);
            case 23:
                return NativeFullScreenLoadListener.getAdLoadFailLog(error);
            default:
                return ShowAdListenerWrapper.getShowFailLog(error);
        }
    }
}
