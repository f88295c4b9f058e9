/*
 * Picks a log-message supplier for the banner listeners by number. The index is fixed at
 * construction, and invoke switches on it to call one static message method. For example, 12
 * returns PreloadBackupAdCoroutine.loadBackupMessage().
 */
package app.ui.util;

import com.dortalor.sdk.ik_sdk.ads3.BannerInlineListener;
import com.dortalor.sdk.ik_sdk.ads3.BannerListenerForwarder;
import com.dortalor.sdk.ik_sdk.ads3.CollapseAdListener;
import com.dortalor.sdk.ik_sdk.ads3.JobAdListener;
import com.dortalor.sdk.ik_sdk.ads3.PreloadAdListener;
import com.dortalor.sdk.ik_sdk.ads3.PreloadBackupAdCoroutine;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of the banner listeners; index picks the caller's message function.
 */
public final class BannerLogMessage implements Function0<String> {
    public final int index;

    public BannerLogMessage(int index) {
        this.index = index;
    }

    @Override
    public final String invoke() {
        // Only 10 to 14 have their own case. Any other index, such as 0 or 15, falls to default
        // and returns JobAdListener.readyMessage(), so an unknown index still yields a message
        // instead of failing.
        switch (index) {
            case 10:
                return PreloadAdListener.loadedMessage();
            case 11:
                return BannerListenerForwarder.loadedMessage();
            case 12:
                return PreloadBackupAdCoroutine.loadBackupMessage();
            case 13:
                return BannerInlineListener.loadedMessage();
            case 14:
                return CollapseAdListener.readyMessage();
            default:
                return JobAdListener.readyMessage();
        }
    }
}
