package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads4.LoadLabelListener;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of a labelled load that failed (the only caller is LoadLabelListener).
 */
public final class FailedLabelFunction implements Function0<String> {
    public final String label;
    public final IKAdError error;
    public final int index;

    public FailedLabelFunction(String label, IKAdError error, int index) {
        this.label = label;
        this.error = error;
        this.index = index;
    }

    @Override
    public final String invoke() {
        return LoadLabelListener.failedLabel(label, error);
    }
}
