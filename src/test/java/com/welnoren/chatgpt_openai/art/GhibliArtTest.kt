/*
 * Sets a free Ghibli quota of one prompt through a remote-config file and reaches the Ghibli art
 * screen from the stream chat's model intro. It spends that prompt on a picked photo and a
 * suggestion, then earns one back through a rewarded ad. The quota is read only through the
 * screen's "Prompts left" text, which goes 1, 0, 1. The config must be written and its path set
 * before the chat opens, since the quota preference is awaited inside the block passed to
 * openStreamChat. The rewarded ad is swapped on the activity for one that reports success at once.
 */
package com.welnoren.chatgpt_openai.art

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.ui.util.AiModelIntroDialog
import app.ui.util.AppPreferences
import app.ui.util.RewardAdShower
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.dialog.DialogRewardGhibliArt
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import com.welnoren.chatgpt_openai.stream.StreamHost
import com.welnoren.chatgpt_openai.summary.SummaryHost
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import com.welnoren.chatgpt_openai.feature.chat.ghibli.ChatBoxGhibliViewModel
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The GHIBLI intro's "try it now" opens Ghibli art from a photo within the remote config's free quota; when it is used up, a rewarded ad unlocks more. */
@RunWith(RobolectricTestRunner::class)
class GhibliArtTest : ChatBaseTest() {
    @Test
    fun quotaThenRewardUnlock() {
        // The stub config is loaded and two keys are overridden: one free prompt on day 0, and the
        // intro dialog turned on for the ghibli model.
        val config = JSONObject(File("stubs/remote_config.json").readText()).put("ghibli_art_prompt_limit_free_day0", "1")
            .put("config_intro_dialog_settings", "{ \"enable\": true, \"model\": \"ghibli\" }")
        // The merged config goes to a temp file, and its path is handed over through a system
        // property.
        System.setProperty("remote.config.file", File.createTempFile("ghibli_rc", ".json").apply { writeText(config.toString()) }.path)
        // The stream chat screen introduces the GHIBLI model; its "try it now" opens the Ghibli screen.
        val (main, chat) = StreamHost.openStreamChat {
            waitUntil("the day's quota from remote config") { AppPreferences.getPreferences()!!.getInt(ChatBoxGhibliViewModel.KEY_FREE, -1) == 1 }
        }
        waitUntil("the Ghibli intro") { chat.childFragmentManager.findFragmentByTag("IntroNewChatModelDialog") != null }
        (chat.childFragmentManager.findFragmentByTag("IntroNewChatModelDialog") as AiModelIntroDialog).binding.btTryItNow.performClick()
        ChatHost.settle()
        val ghibli = SummaryHost.shown(main, GenerateArtGhibliFragment::class.java)
        assertEquals("Prompts left: 1", ghibli.quotaText.text.toString())

        // A 4x4 solid blue PNG in the cache dir serves as the user's photo.
        val photo = File(main.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        ghibli.requireView().findViewById<android.view.View>(com.chatbot.ai.aichat.openaibot.chat.R.id.tvGhibliPickPhoto).performClick()
        // The pick is an activity started for result, and feeding RESULT_OK with the file's Uri
        // back plays the user choosing the photo.
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        ChatHost.settle()
        // Tapping the first suggestion is expected to fill the prompt input with its text.
        ghibli.suggestions.getChildAt(0).performClick()
        assertEquals("a quiet village by the sea", ghibli.promptInput.text.toString())
        val send = ghibli.requireView().findViewById<android.view.View>(com.chatbot.ai.aichat.openaibot.chat.R.id.tvGhibliSend)
        send.performClick()
        waitUntil("the Ghibli art") { ghibli.resultView.drawable != null }
        assertEquals("Prompts left: 0", ghibli.quotaText.text.toString())

        // The SDK's rewarded ad, watched to the end (its own flow is tested in RewardedAdTest).
        main.rewardAd = RewardAdShower { _, _, callback -> callback?.onAdsShowed(); callback?.onAdsRewarded(); callback?.onAdsDismiss() }
        // With no prompts left, sending is expected to open the reward dialog instead of
        // generating.
        send.performClick()
        waitUntil("the reward dialog") { main.supportFragmentManager.fragments.any { it is DialogRewardGhibliArt } }
        // Watching calls the swapped-in ad, which reports showed, rewarded and dismissed in that
        // order, and the reward is expected to add one prompt back.
        main.supportFragmentManager.fragments.filterIsInstance<DialogRewardGhibliArt>().single().watchButton.performClick()
        ChatHost.settle()
        assertEquals("Prompts left: 1", ghibli.quotaText.text.toString())
    }
}
