/*
 * Wraps one of 30 fixed actions as a no-argument Kotlin function, chosen by kind and run on target
 * when invoke is called. Each case casts target to the type it expects and then does one thing. It
 * may report an activity as drawn, expose a channel as a Flow, build a provider or view, or pop a
 * back stack. Other cases run a stored callback, wrap an activity lifecycle, format a log string,
 * or hand target to a static helper. Cases run only for their side effects return the shared unit
 * value, except case 0, which returns null.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.welnoren.chatgpt_openai.feature.MainActivity;
import com.welnoren.chatgpt_openai.feature.assistant.AssistantFragment;
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity;
import com.welnoren.chatgpt_openai.service.BubbleService;
import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import io.playgap.sdk.InitError;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

public final class DispatchingFunction0 implements Function0 {
    /**
     * Selects the case in invoke and never changes; 0 to 28 have their own case and any other
     * value falls to the default.
     */
    public final int kind;
    /**
     * Receiver for the chosen case; its runtime type must match that case's cast, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchingFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared result for the side-effect cases; case 5 replaces it with null when there is
        // nothing to run.
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                // Returns null rather than the unit value after reporting the activity as fully
                // drawn.
                componentActivity.reportFullyDrawn();
                return null;
            case 1:
                ChannelEventSource eventSource = (ChannelEventSource) this.target;
                // receiveAsFlow gives each channel element to only one collector, even when
                // several collectors are active.
                return FlowKt.receiveAsFlow(eventSource.channel);
            case 2:
                ProviderHost providerHost = (ProviderHost) this.target;
                // A new provider bound to the host is built on every invoke; none is cached.
                return new HostedProvider(providerHost);
            case 3:
                return MainActivity.emitEvent((MainActivity) this.target);
            case 4:
                return AssistantFragment.emitEvent((AssistantFragment) this.target);
            case 5:
                AccountSelector this$02 = (AccountSelector) this.target;
                Function0 selectAccount = this$02.selectAccountAction;
                // The unit value is returned only when selectAccountAction was non-null and was
                // invoked, so the caller can tell whether an action ran.
                if (selectAccount != null) {
                    selectAccount.invoke();
                } else {
                    unitValue = null;
                }
                return unitValue;
            case 6:
                int i3 = WidgetAdFragment.STABLE;
                Fragment widgetAdFragment = (WidgetAdFragment) this.target;
                // Both the fragment and its context are checked for null before the ad view is
                // built; requireContext throws if the fragment is not attached.
                RuntimeChecks.checkParameterNotNull(widgetAdFragment, "this$0");
                Context requireContext = widgetAdFragment.requireContext();
                RuntimeChecks.checkValueNotNull(requireContext, "requireContext(...)");
                return new IkmWidgetAdView(requireContext);
            case 7:
                int i4 = OcrResultFragmentBase.STABLE;
                NavigableFragment ocrResultFragmentBase = (OcrResultFragmentBase) this.target;
                RuntimeChecks.checkParameterNotNull(ocrResultFragmentBase, "this$0");
                // Pops the back stack and returns the unit value; case 9 does the same for
                // BackPressFragment.
                ocrResultFragmentBase.popBackStack();
                return unitValue;
            case 8:
                return SplashActivity.getConnectivityManager((SplashActivity) this.target);
            case 9:
                NavigableFragment backPressFragment = (BackPressFragment) this.target;
                int i5 = BackPressFragment.STABLE;
                backPressFragment.popBackStack();
                return unitValue;
            case 10:
                BackHandlingScreen backHandlingScreen = (BackHandlingScreen) this.target;
                int i6 = BackHandlingScreen.STABLE;
                backHandlingScreen.handleOnBackPress();
                return unitValue;
            case 11:
                return BubbleService.buildNotification((BubbleService) this.target);
            case 12:
                PopupHolder popupHolder = (PopupHolder) this.target;
                // The stored callback runs once and the slot is then cleared, so another invoke
                // finds null and does nothing.
                Function0 function0 = (Function0) popupHolder.value;
                if (function0 != null) {
                    function0.invoke();
                }
                popupHolder.value = null;
                return unitValue;
            case 13:
                IKInterAdH5Activity iKInterAdH5Activity = (IKInterAdH5Activity) this.target;
                com.dortalor.sdk.ik_sdk.y.l companion = IKInterAdH5Activity.e;
                // Cases 13 to 15 each check that the activity's lifecycle is non-null, then wrap
                // it in a new IntroductionTier.
                Lifecycle lifecycle = iKInterAdH5Activity.getLifecycle();
                RuntimeChecks.checkValueNotNull(lifecycle, "<get-lifecycle>(...)");
                return new IntroductionTier(lifecycle);
            case 14:
                IkmInterAdActivity ikmInterAdActivity = (IkmInterAdActivity) this.target;
                com.dortalor.sdk.ik_sdk.y.l companion2 = IkmInterAdActivity.f;
                Lifecycle lifecycle2 = ikmInterAdActivity.getLifecycle();
                RuntimeChecks.checkValueNotNull(lifecycle2, "<get-lifecycle>(...)");
                return new IntroductionTier(lifecycle2);
            case 15:
                IkmInterBackUpAdActivity ikmInterBackUpAdActivity = (IkmInterBackUpAdActivity) this.target;
                com.dortalor.sdk.ik_sdk.y.l companion3 = IkmInterBackUpAdActivity.c;
                Lifecycle lifecycle3 = ikmInterBackUpAdActivity.getLifecycle();
                RuntimeChecks.checkValueNotNull(lifecycle3, "<get-lifecycle>(...)");
                return new IntroductionTier(lifecycle3);
            case 16:
                // Builds a log string from a fixed prefix and the event's toString.
                return "trackingAdjustEvent:" + ((AdjustEvent) this.target);
            case 17:
                // Cases 17 to 28 and the default pass target unchanged to a static helper and
                // return its result as is.
                return com.dortalor.sdk.ik_sdk.d0.f.a((InitError) this.target);
            case 18:
                return com.dortalor.sdk.ik_sdk.f.k.a((com.dortalor.sdk.ik_sdk.f.k) this.target);
            case 19:
                return com.dortalor.sdk.ik_sdk.f0.p1.c((Activity) this.target);
            case 20:
                return com.dortalor.sdk.ik_sdk.f0.r0.a((AdjustAttribution) this.target);
            case 21:
                return com.dortalor.sdk.ik_sdk.h.a1.a((IKSdkBannerInlineDto) this.target);
            case 22:
                return com.dortalor.sdk.ik_sdk.h.c1.a((IKSdkInterDto) this.target);
            case 23:
                return com.dortalor.sdk.ik_sdk.h.d1.a((IKSdkNativeDto) this.target);
            case 24:
                return com.dortalor.sdk.ik_sdk.h.e1.a((IKSdkNativeFullScreenDto) this.target);
            case 25:
                return com.dortalor.sdk.ik_sdk.h.f1.a((IKSdkOpenDto) this.target);
            case 26:
                return com.dortalor.sdk.ik_sdk.h.g1.a((IKSdkRewardDto) this.target);
            case 27:
                return com.dortalor.sdk.ik_sdk.h.h.a((AdConfigData) this.target);
            case 28:
                return com.dortalor.sdk.ik_sdk.h.h1.a((IKSdkRewardInterDto) this.target);
            default:
                // Reached for kind 29 or any value outside 0 to 28.
                return com.dortalor.sdk.ik_sdk.h.m0.a((IKSdkHp5Dto) this.target);
        }
    }
}
