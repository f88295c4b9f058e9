package com.welnoren.chatgpt_openai.feature

import android.os.Bundle
import android.widget.FrameLayout
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.BaseActivity
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment

/** The main screen's host: MainFragment fills the container that pushed screens also use. */
class MainActivity : BaseActivity() {
    val billing get() = (application as MyApp).billing
    var isEnableReCheckIAP = true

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
