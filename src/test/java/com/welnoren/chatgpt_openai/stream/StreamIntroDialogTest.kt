/*
 * Points remote config at a temp copy whose intro-dialog setting is enabled for a new model and
 * forces a fetch before the stream chat opens. It then checks that the dialog's title is that
 * model's live string. The try-it button must switch the model label and record that an intro was
 * seen.
 */
package com.welnoren.chatgpt_openai.stream

import app.ui.util.AiModelIntroDialog
import app.ui.util.AppPreferences
import app.ui.util.CompletedSignal
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost.settle
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.stream.StreamHost.openStreamChat
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Remote config introduces a new model on the stream chat screen; "try it now" takes it. */
@RunWith(RobolectricTestRunner::class)
class StreamIntroDialogTest : ChatBaseTest() {

    @After
    fun restoreConfig() {
        // System properties are JVM-wide, so the config override is removed after the test.
        System.clearProperty("remote.config.file")
    }

    @Test
    fun remoteConfigIntroducesLlama4() {
        val config = JSONObject(File("stubs/remote_config.json").readText())
        // The setting is a JSON string nested inside the config value, not a JSON object.
        config.put("config_intro_dialog_settings", "{ \"enable\": true, \"model\": \"llama-4\" }")
        val file = File.createTempFile("remote_config", ".json").apply { writeText(config.toString()) }
        System.setProperty("remote.config.file", file.path)

        // beforeOpen runs after the main screen is reached and before New chat is tapped, so the
        // fetched config is already in place when the chat screen opens.
        val (_, fragment) = openStreamChat {
            CompletedSignal.fetchNewRemoteConfigData(null)
            // Polls until the fetched map's value for the setting contains the text true.
            waitUntil("the new remote config") { CompletedSignal.getRemoteConfigData()["config_intro_dialog_settings"]?.getString()?.contains("true") == true }
        }
        waitUntil("the intro dialog") { fragment.childFragmentManager.findFragmentByTag("IntroNewChatModelDialog") != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("IntroNewChatModelDialog") as AiModelIntroDialog
        assertEquals(fragment.getString(R.string.llama_4_is_live), dialog.binding.tvTitle.text.toString())

        dialog.binding.btTryItNow.performClick()
        settle()
        assertEquals("llama-4", fragment.binding.lModel!!.tvModel.text.toString())
        // The default of false makes the check fail if the flag was never written.
        assertTrue(AppPreferences.getBoolean("has_seen_any_intro_dialog", false))
    }
}
