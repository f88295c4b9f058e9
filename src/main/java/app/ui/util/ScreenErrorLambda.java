package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.reward.RewardShowCallback;
import com.dortalor.sdk.ik_sdk.reward.RewardedInterShowCallback;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged show-failed log messages of the rewarded show callbacks; index picks the caller's
 * message function (12: rewarded interstitial, 13: rewarded).
 */
public final class ScreenErrorLambda implements Function0<String> {
    public final String screen;
    public final IKAdError error;
    public final int index;

    public ScreenErrorLambda(String screen, IKAdError error, int index) {
        this.screen = screen;
        this.error = error;
        this.index = index;
    }

    @Override
    public final String invoke() {
        return index == 12 ? RewardedInterShowCallback.showFailedMessage(screen, error) : RewardShowCallback.showFailedMessage(screen, error);
    }
}
