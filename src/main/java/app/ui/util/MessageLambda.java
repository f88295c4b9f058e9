package app.ui.util;

import com.dortalor.sdk.ik_sdk.reward.LoadAdListener;
import kotlin.jvm.functions.Function0;

/**
 * The log message of a load listener, picked by kind (19, 20: loaded).
 */
public final class MessageLambda implements Function0<String> {
    public final int kind;

    public MessageLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return LoadAdListener.loadedMessage();
    }
}
