/*
 * Holds the arguments of a native ad's shown report and sends them only when invoked. The index
 * chooses between the banner-style listener and the full-screen listener report. Each report
 * function receives the same captured values.
 */
package app.ui.util;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ad_callbacks.AdHolder;
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeAdCallback;
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeAdListener2;
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeFullAdCallback;
import com.dortalor.sdk.ik_sdk.ad_callbacks.NativeFullAdListener;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged "ad shown" lambdas of the native listeners; index picks the caller's report function.
 */
public class ShownAction implements Function0<kotlin.Unit> {
    public final AdHolder manager;
    public final String adNetworkName;
    public final String placement;
    public final String scriptName;
    /**
     * Typed as Object because its real type follows the index: NativeAdCallback for 0,
     * NativeFullAdCallback for 1. A mismatched pair throws ClassCastException in invoke.
     */
    public final Object delegate;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final int index;

    public ShownAction(AdHolder manager, String adNetworkName, String placement, String scriptName, Object delegate, IKSdkProdWidgetDetailDto widgetDetail, int index) {
        this.manager = manager;
        this.adNetworkName = adNetworkName;
        this.placement = placement;
        this.scriptName = scriptName;
        this.delegate = delegate;
        this.widgetDetail = widgetDetail;
        this.index = index;
    }

    @Override
    public kotlin.Unit invoke() {
        switch (index) {
            case 0:
                return NativeAdListener2.reportShown(manager, adNetworkName, placement, scriptName, (NativeAdCallback) delegate, widgetDetail);
            case 1:
                return NativeFullAdListener.reportShown(manager, adNetworkName, placement, scriptName, (NativeFullAdCallback) delegate, widgetDetail);
            // Any index other than 0 or 1 reports nothing and just returns Unit.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
