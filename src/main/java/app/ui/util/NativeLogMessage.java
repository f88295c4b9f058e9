/*
 * Builds a log message only when it is asked for. The index is fixed at construction, and invoke
 * uses it to choose which listener's message function to call.
 */
package app.ui.util;

import com.dortalor.sdk.ik_sdk.nativefull.NativeAdLoadListener;
import com.dortalor.sdk.ik_sdk.nativefull.NativeFullScreenLoadListener;
import com.dortalor.sdk.ik_sdk.nativefull.ShowAdListenerWrapper;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged log-message lambdas of the native listeners; index picks the caller's message function.
 */
public final class NativeLogMessage implements Function0<String> {
    public final int index;

    public NativeLogMessage(int index) {
        this.index = index;
    }

    @Override
    public final String invoke() {
        // Only 12 and 14 pick the two preload messages. Every other index, not just one particular
        // value, gets the show-ready message.
        switch (index) {
            case 12:
                return NativeAdLoadListener.getPreloadLog();
            case 14:
                return NativeFullScreenLoadListener.getPreloadLog();
            default:
                return ShowAdListenerWrapper.getShowReadyLog();
        }
    }
}
