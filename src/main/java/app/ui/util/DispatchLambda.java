package app.ui.util;

/**
 * The "show failed" lambdas of the native widget listener: FailureAction under the name
 * NativeAdListener uses (index 6).
 */
public final class DispatchLambda extends FailureAction {
    public DispatchLambda(Object listener, int index, String scriptName, String adNetworkName) {
        super(listener, index, scriptName, adNetworkName);
    }
}
