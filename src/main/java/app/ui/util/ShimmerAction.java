package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.sdk.ik_sdk.ad_callbacks.ShimmerViewAttacher;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of the widget's loading placeholder; index picks the message
 * (0: the app's own layout, 1: the SDK's shimmer).
 */
public final class ShimmerAction implements Function0<String> {
    public final IKAdFormat format;
    public final int index;

    public ShimmerAction(IKAdFormat format, int index) {
        this.format = format;
        this.index = index;
    }

    @Override
    public final String invoke() {
        switch (index) {
            case 0:
                return ShimmerViewAttacher.describeCustom(format);
            default:
                return ShimmerViewAttacher.describeDefault(format);
        }
    }
}
