package app.ui.util;

import com.dortalor.sdk.ik_sdk.reward.RewardedInterShowCallback;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of the rewarded-interstitial show callback that take the screen;
 * index picks the message function (26: shown, 27: dismissed, 28: impression).
 */
public final class ScreenMessageLambda implements Function0<String> {
    public final String screen;
    public final int index;

    public ScreenMessageLambda(String screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final String invoke() {
        switch (index) {
            case 27:
                return RewardedInterShowCallback.dismissedTag(screen);
            case 28:
                return RewardedInterShowCallback.impressionTag(screen);
            default:
                return RewardedInterShowCallback.readyTag(screen);
        }
    }
}
