/*
 * Packs many small UI callbacks into one function object: kind picks the branch, and target is the
 * object it acts on, cast to the type that branch expects. Branches that delegate to an
 * onViewClick or SDK helper return that call's result; the rest return Unit. A target or argument
 * of another type throws ClassCastException at the cast.
 */
package app.ui.util

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welnoren.chatgpt_openai.base.BaseActivity
import com.welnoren.chatgpt_openai.base.util.CommonAction
import com.welnoren.chatgpt_openai.base.widget.ItemSetting
import com.welnoren.chatgpt_openai.databinding.ItemNativeAdsCenteredBinding
import com.welnoren.chatgpt_openai.dialog.DialogRewardGhibliArtPremiumUser
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateModel
import com.welnoren.chatgpt_openai.feature.art.vyro.MoreStyleArtFragment
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestArt
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestSummary
import com.welnoren.chatgpt_openai.feature.language.LanguageActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import com.welnoren.chatgpt_openai.service.BubbleService
import com.chatbot.ai.aichat.openaibot.chat.R
import kotlinx.coroutines.CompletableDeferred

class SwitchLambda(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Any? {

    /**
     * Any kind outside 0 to 22 falls to the last branch, which treats target as a String.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> { val self = target as AdsHost<*>; self.handleOnBackPress() }
            1 -> return ItemSetting.onViewClick(target as ItemSetting, arg as View)
            2 -> { val self = target as CommonAction; self.onAction?.invoke() }
            3 -> { val self = target as FailArtDialogFragment; self.dismissAllowingStateLoss() }
            4 -> return DialogRewardGhibliArtPremiumUser.onViewClick(target as DialogRewardGhibliArtPremiumUser, arg as View)
            // Dismisses first and then passes the chosen string to onSelected, which does nothing
            // when it is null.
            5 -> { val self = target as SelectorDialog; val item = arg as String; self.dismissAllowingStateLoss(); self.onSelected?.invoke(item) }
            6 -> { val self = target as ResultDialog; self.dismissAllowingStateLoss() }
            // Unlike kind 5, the listener gets the model's style before the dialog is dismissed.
            7 -> { val self = target as ModelSelectDialog; val model = arg as GenerateModel; self.listener?.invoke(model.style); self.dismissAllowingStateLoss() }
            8 -> return MoreStyleArtFragment.onViewClick(target as MoreStyleArtFragment, arg as View)
            9 -> { val binding = target as ViewDataBinding; val shouldShow = arg as Boolean; AdViewUtils.setVisible((binding as ItemNativeAdsCenteredBinding).adsNative, shouldShow) }
            // false hides the native ad view with GONE and true shows it.
            10 -> { val self = target as NativeAdsViewHolder; val shouldShow = arg as Boolean; (self.binding as ItemNativeAdsCenteredBinding).adsNative.setVisibility(if (!shouldShow) View.GONE else View.VISIBLE) }
            11 -> { val self = target as SuggestDialog; val item = arg as SelectedItem; self.onItemSelected?.invoke(item) }
            // Sends a fixed sample prompt instead of reading arg.
            12 -> { val self = target as LayoutSuggestArt; self.onPromptClick?.invoke("a cute cat in deep background, anime style, glitter") }
            13 -> { val self = target as LayoutSuggestSummary; self.onSummaryClick?.invoke() }
            // If the host is a SplashActivity already showing its open ad, the app starts straight
            // away; otherwise, including when there is no activity, AdShowHelper.showAd is called
            // with the introduction_tier_3 key and an IntroFlowCallback for this fragment.
            14 -> { val self = target as IntroFragment; if ((self.activity as? SplashActivity)?.mIsShowOpenAds == true) { (self.activity as BaseActivity).handleStartApp() } else { AdShowHelper.showAd(IntroductionTier(), self.activity, "introduction_tier_3", IntroFlowCallback(self, 2), 12) } }
            15 -> return LanguageActivity.onViewClick(target as LanguageActivity, arg as View)
            // Logs the continue click before calling onContinue, as kind 17 does for the assistant
            // screen.
            16 -> { val self = target as OnboardAskFragment; Analytics.logEvent("ft_onboard_ask_chat_ai", "onboard_ask_chat_ai_continue_clicked", "yes", 52); self.onContinue?.invoke() }
            17 -> { val self = target as OnboardAssistantFragment; Analytics.logEvent("ft_onboard_ai_assistant", "onboard_ai_assistant_continue_clicked", "yes", 52); self.onContinue?.invoke() }
            18 -> {
                val self = target as OnboardHappyFragment
                Analytics.logEvent("ft_onboard_happy_users", "onboard_happy_users_get_started_clicked", "yes", 52)
                // With no activity the survey fragment is not added, but the survey screen is
                // still logged below.
                self.activity?.supportFragmentManager?.let { fragmentManager ->
                    val transaction = BackStackRecord(fragmentManager)
                    // The survey fragment gets an empty argument bundle, and its class name is
                    // passed alongside the container id.
                    val fragment = SurveyFragment().apply { arguments = Bundle() }
                    transaction.e(fragment, SurveyFragment::class.java.name, R.id.mainFrameLayoutContainer)
                    transaction.g()
                }
                Analytics.logScreen("ft_onboard_survey", "onboard_happy_users")
            }
            19 -> { val self = target as BackPressFragment; self.handleOnBackPress() }
            20 -> return BubbleService.onViewClick(target as BubbleServiceHolder, arg as View)
            // Completes the deferred with arg; once it is completed, later calls leave its value
            // unchanged.
            21 -> { val self = target as CompletableDeferred<Boolean>; val item = arg as Boolean; self.complete(item) }
            22 -> return com.dortalor.sdk.ik_sdk.f.k.a(target as com.dortalor.sdk.ik_sdk.f.k, arg as String)
            else -> return com.dortalor.sdk.ik_sdk.f0.p1.a(target as String, arg as SdkCallbackResult)
        }
        return Unit
    }
}
