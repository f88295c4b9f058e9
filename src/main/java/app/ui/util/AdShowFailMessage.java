package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.adflow.BannerCollapseListener;
import com.dortalor.sdk.ik_sdk.adflow.InlineBannerListener;
import com.dortalor.sdk.ik_sdk.adflow.JobAdListener;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of the collapse controllers' show listeners that take the error;
 * index picks the caller's message function.
 */
public class AdShowFailMessage implements Function0<String> {
    public final IKAdError error;
    public final int index;

    public AdShowFailMessage(IKAdError error, int index) {
        this.error = error;
        this.index = index;
    }

    @Override
    public final String invoke() {
        switch (index) {
            case 17:
                return InlineBannerListener.adShowFailLogMessage(error);
            case 19:
                return BannerCollapseListener.adShowFailLogMessage(error);
            default:
                return JobAdListener.describeShowFail(error);
        }
    }
}
