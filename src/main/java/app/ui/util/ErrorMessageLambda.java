package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.reward.LoadAdListener;
import kotlin.jvm.functions.Function0;

/**
 * The log message of a failed load, picked by kind (2, 3: load failed).
 */
public final class ErrorMessageLambda implements Function0<String> {
    public final IKAdError error;
    public final int kind;

    public ErrorMessageLambda(IKAdError error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return LoadAdListener.loadFailMessage(error);
    }
}
