package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdCallbackWrapper;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged status-message lambdas of the widget's show listener; index picks the message
 * (1: clicked, 2: ready).
 */
public final class AdStatusMessage implements Function0<String> {
    public final IKAdFormat format;
    public final String screenName;
    public final int index;

    public AdStatusMessage(IKAdFormat format, String screenName, int index) {
        this.format = format;
        this.screenName = screenName;
        this.index = index;
    }

    @Override
    public final String invoke() {
        switch (index) {
            case 1:
                return AdCallbackWrapper.formatClickMessage(format, screenName);
            default:
                return AdCallbackWrapper.formatReadyMessage(format, screenName);
        }
    }
}
