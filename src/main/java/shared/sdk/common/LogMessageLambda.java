package shared.sdk.common;

import com.dortalor.sdk.ik_sdk.ads5.SplashFinishLambda;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of this package's callers; index picks the caller's message
 * function (7: the splash wait's end).
 */
public final class LogMessageLambda implements Function0<String> {
    public final int index;

    public LogMessageLambda(int index) {
        this.index = index;
    }

    @Override
    public final String invoke() {
        return SplashFinishLambda.onFinishMessage();
    }
}
