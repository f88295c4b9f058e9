package com.welnoren.chatgpt_openai.feature

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.util.DelayedChatNavigation
import app.ui.util.EventChannel
import app.ui.util.PremiumPrefs
import app.ui.util.recheckIapCoroutine
import app.ui.util.RewardAdShower
import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.listener.AdsShowListener
import com.dortalor.sdk.ik_sdk.reward.AdsCallback
import com.dortalor.sdk.ik_sdk.reward.SuspendSettingSource
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.BaseActivity
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel
import kotlinx.coroutines.launch

/** The main screen's host: MainFragment fills the container that pushed screens also use. */
class MainActivity : BaseActivity() {
    val billing get() = (application as MyApp).billing
    var isEnableReCheckIAP = true

    /** The SDK's rewarded ads (the Ghibli prompt unlock and the more-chats dialog show them). */
    var rewardAd: RewardAdShower = RewardAdShower { activity, screen, callback ->
        SuspendSettingSource.showAd(activity, screen, callback?.let { listener -> object : AdsCallback, AdsShowListener by listener {} })
    }

    /** The home's view model: it fetches the token that the stream requests carry (TokenFetchTask). */
    private val homeViewModel: HomeViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (application as MyApp).generatedComponent() as SingletonComponentImpl
                ViewModelSwitchFactory(component, component.appModule, 7).get() as HomeViewModel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.mainFrameLayoutContainer })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainFrameLayoutContainer, MainFragment(), MainFragment::class.java.name)
                .commit()
            lifecycleScope.launch { PremiumPrefs.refresh() }
            homeViewModel.fetchToken()
            if (intent.getBooleanExtra(KEY_OPEN_CHAT, false)) lifecycleScope.launch { DelayedChatNavigation(this@MainActivity) }
        }
    }

    /** Back in the foreground: the purchases are checked again (at most once a minute). */
    override fun onRestart() {
        super.onRestart()
        lifecycleScope.launch { recheckIapCoroutine(this@MainActivity) }
    }

    /** Opens the chat screen with a new chat. */
    fun handleMoveToChatDetail() {
        val mainFragment = supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as? MainFragment ?: return
        mainFragment.pushScreenWithAnimate(
            ChatBoxDetailFragment.createBundle(DataBundleChat(), null),
            ChatBoxDetailFragment::class.java.name
        )
    }

    companion object {
        /** An intent extra: open a new chat once the main screen is up. */
        const val KEY_OPEN_CHAT = "key_open_chat"

        /** The main screen's event channel (DispatchingFunction0 kind 3 makes it). */
        @JvmStatic
        fun emitEvent(activity: MainActivity): EventChannel = EventChannel()
    }
}
