package com.welnoren.chatgpt_openai.feature

import android.os.Bundle
import android.widget.FrameLayout
import app.ui.util.RewardAdShower
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.BaseActivity
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment

/** The main screen's host: MainFragment fills the container that pushed screens also use. */
class MainActivity : BaseActivity() {
    val billing get() = (application as MyApp).billing
    var isEnableReCheckIAP = true

    /**
     * The SDK's rewarded ads (the Ghibli prompt unlock shows them). The SDK's rewarded controller is
     * another part's work; until it is here no rewarded ad can be shown, which the listener hears.
     */
    var rewardAd: RewardAdShower = RewardAdShower { _, _, callback ->
        callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.mainFrameLayoutContainer })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainFrameLayoutContainer, MainFragment(), MainFragment::class.java.name)
                .commit()
        }
    }

    /** Opens the chat screen with a new chat. */
    fun handleMoveToChatDetail() {
        val mainFragment = supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as? MainFragment ?: return
        mainFragment.pushScreenWithAnimate(
            ChatBoxDetailFragment.createBundle(DataBundleChat(), null),
            ChatBoxDetailFragment::class.java.name
        )
    }
}
