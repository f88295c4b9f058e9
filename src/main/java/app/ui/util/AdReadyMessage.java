package app.ui.util;

import com.dortalor.sdk.ik_sdk.adflow.BannerCollapseListener;
import com.dortalor.sdk.ik_sdk.adflow.InlineBannerListener;
import com.dortalor.sdk.ik_sdk.adflow.JobAdListener;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of the collapse controllers' show listeners; index picks the
 * caller's message function.
 */
public class AdReadyMessage implements Function0<String> {
    public final int index;

    public AdReadyMessage(int index) {
        this.index = index;
    }

    @Override
    public final String invoke() {
        switch (index) {
            case 8:
                return InlineBannerListener.adReadyLogMessage();
            case 23:
                return BannerCollapseListener.adReadyLogMessage();
            default:
                return JobAdListener.describeAdReady();
        }
    }
}
