package app.ui.util;

import com.dortalor.sdk.ik_sdk.reward.RewardShowCallback;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of the rewarded show callback that take the screen; index picks
 * the message function (1: shown, 2: dismissed, 3: impression).
 */
public final class ScreenTagLambda implements Function0<String> {
    public final String screen;
    public final int index;

    public ScreenTagLambda(String screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final String invoke() {
        switch (index) {
            case 2:
                return RewardShowCallback.dismissedTag(screen);
            case 3:
                return RewardShowCallback.impressionTag(screen);
            default:
                return RewardShowCallback.readyTag(screen);
        }
    }
}
