package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdCallbackWrapper;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged show-failure message lambdas of the widget's show listener; index picks the message
 * (3: show failed).
 */
public final class AdShowFailAction implements Function0<String> {
    public final IKAdFormat format;
    public final int index;
    public final String screenName;
    public final IKAdError error;

    public AdShowFailAction(IKAdFormat format, int index, String screenName, IKAdError error) {
        this.format = format;
        this.index = index;
        this.screenName = screenName;
        this.error = error;
    }

    @Override
    public final String invoke() {
        return AdCallbackWrapper.formatShowFailMessage(format, screenName, error);
    }
}
