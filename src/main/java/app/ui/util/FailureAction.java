/*
 * Reports a failed native ad show to the listener that index selects. invoke casts the held
 * listener to that listener's class. It then passes the listener, the script name, the network
 * name and the error to the class's static report function.
 */
package app.ui.util;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeAdListener;
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeAdListener2;
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeFullAdListener;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged "show failed" lambdas of the native listeners; index picks the caller's report function.
 */
public class FailureAction implements Function1<IKAdError, kotlin.Unit> {
    /**
     * Typed as Object, so index must match its real class; a mismatch makes the cast in invoke
     * throw ClassCastException.
     */
    public final Object listener;
    public final int index;
    public final String scriptName;
    public final String adNetworkName;

    public FailureAction(Object listener, int index, String scriptName, String adNetworkName) {
        this.listener = listener;
        this.index = index;
        this.scriptName = scriptName;
        this.adNetworkName = adNetworkName;
    }

    /**
     * invoke is final, so subclasses such as DispatchLambda only fix the constructor arguments.
     */
    @Override
    public final kotlin.Unit invoke(IKAdError error) {
        switch (index) {
            case 6:
                return NativeAdListener.handleShowError((NativeAdListener) listener, scriptName, adNetworkName, error);
            case 7:
                return NativeAdListener2.reportFailure((NativeAdListener2) listener, scriptName, adNetworkName, error);
            case 8:
                return NativeFullAdListener.reportFailure((NativeFullAdListener) listener, scriptName, adNetworkName, error);
            // Any other index does nothing and just returns Unit.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
