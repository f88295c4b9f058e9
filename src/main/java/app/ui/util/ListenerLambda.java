package app.ui.util;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder;
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeAdListener;

/**
 * The "ad shown" lambda of the native widget listener: ShownAction's shape, reporting through
 * NativeAdListener (its index 0 is NativeAdListener's own).
 */
public final class ListenerLambda extends ShownAction {
    public ListenerLambda(AdHolder controller, String adNetworkName, String placementId, String scriptName, AdShowListener listener, IKSdkProdWidgetDetailDto widgetDetail, int index) {
        super(controller, adNetworkName, placementId, scriptName, listener, widgetDetail, index);
    }

    @Override
    public final kotlin.Unit invoke() {
        return NativeAdListener.handleAdShowed(manager, adNetworkName, placement, scriptName, (AdShowListener) delegate, widgetDetail);
    }
}
