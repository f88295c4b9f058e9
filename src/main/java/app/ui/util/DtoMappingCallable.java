/*
 * Holds a payload and a kind, and defers to invoke the call of one of thirteen static SDK helpers
 * on that payload. Each helper is chosen by kind and takes the payload cast to its own type. Kinds
 * 0 to 8 take configuration DTOs, and kinds 9 to 12 take controller, listener or payload objects.
 * Nothing is checked at construction, so the pairing of kind and payload is only tested when
 * invoke runs.
 */
package app.ui.util;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

import com.dortalor.sdk.ik_sdk.config.BannerCollapseCustomJsonLoader;
import com.dortalor.sdk.ik_sdk.config.BannerCollapseJsonLoader;
import com.dortalor.sdk.ik_sdk.config.BannerJsonLoader;
import com.dortalor.sdk.ik_sdk.config.DefaultConfigLoader;
import com.dortalor.sdk.ik_sdk.config.NclDataLoader;
import com.dortalor.sdk.ik_sdk.config.OpenDataLoader;
import com.dortalor.sdk.ik_sdk.config.ProdRewardLoader;
import com.dortalor.sdk.ik_sdk.config.ProdWidgetConfigLoader;
import com.dortalor.sdk.ik_sdk.ads3.CollapsibleBannerShow;
import com.dortalor.sdk.ik_sdk.load.AdController;
import com.dortalor.sdk.ik_sdk.ads4.ScreenInterstitialListener;
import com.dortalor.sdk.ik_sdk.ads4.ScreenInterstitialMessages;
import com.dortalor.sdk.ik_sdk.ads5.PayloadMessages;
import com.dortalor.sdk.ik_sdk.ads6.AdMobController;
import com.dortalor.sdk.ik_sdk.ads6.AdMobControllerMessages;

import kotlin.jvm.functions.Function0;

/**
 * Deferred SDK call: {@code kind} selects which static SDK helper is applied to {@code payload}.
 */
public final class DtoMappingCallable implements Function0<Object> {
    /**
     * Selects the helper in invoke, and so fixes the type the payload must have. For example, kind
     * 5 needs an IKSdkBannerDto.
     */
    public final int kind;
    /**
     * Kept untyped and cast only in invoke. If the payload does not match kind's type, the cast
     * throws ClassCastException there, not in the constructor.
     */
    public final Object payload;

    /**
     * The payload comes first and kind second, the reverse of the field order.
     */
    public DtoMappingCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Returns whatever the chosen helper returns, unchanged, so the result type depends on
        // kind.
        switch (kind) {
            case 0: return NclDataLoader.describeNclConfig((IKSdkCustomNCLDto) payload);
            case 1: return OpenDataLoader.describeOpenConfig((IKSdkProdOpenDto) payload);
            case 2: return ProdRewardLoader.logRewardConfig((IKSdkProdRewardDto) payload);
            case 3: return ProdWidgetConfigLoader.logWidgetConfig((IKSdkProdWidgetDto) payload);
            case 4: return DefaultConfigLoader.describeBackupDto((IKSdkBackupAdDto) payload);
            case 5: return BannerJsonLoader.describeBanner((IKSdkBannerDto) payload);
            case 6: return BannerCollapseJsonLoader.describeBannerCollapse((IKSdkBannerCollapseDto) payload);
            case 7: return BannerCollapseCustomJsonLoader.describeBannerCollapseCustom((IKSdkBannerCollapseCustomDto) payload);
            case 8: return CollapsibleBannerShow.logEnable((IKSdkProdWidgetDetailDto) payload);
            case 9: return AdController.describeState((AdController) payload);
            case 10: return ScreenInterstitialMessages.describeListener((ScreenInterstitialListener) payload);
            case 11: return PayloadMessages.describePayload((SdkPayload) payload);
            // Kind 12, and any kind outside 0 to 12 such as -1 or 20, ends here and casts the
            // payload to AdMobController.
            case 12:
            default: return AdMobControllerMessages.describeController((AdMobController) payload);
        }
    }
}
