/*
 * Writes a copy of the stub remote config with 7 free chats and a reward grant of 4 to a temp
 * file, named through the remote.config.file system property. It opens the stream chat and waits
 * for today's refill marker, then checks both numbers. It then zeroes the remaining count and
 * relaunches splash; with today's marker already set, the count must stay 0.
 */
package com.welnoren.chatgpt_openai.stream

import app.ui.util.AppPreferences
import app.ui.util.DateFormatter
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost.settle
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start copies the free-chat quota from remote config and refills it once a day. */
@RunWith(RobolectricTestRunner::class)
class QuotaRefillTest : ChatBaseTest() {

    @After
    fun restoreConfig() {
        // System properties are JVM-wide, so the override is cleared after each test and does not
        // reach other tests.
        System.clearProperty("remote.config.file")
    }

    @Test
    fun startRefillsFreeChatsOncePerDay() {
        val config = JSONObject(File("stubs/remote_config.json").readText())
        // Both values are put as strings; the assertions expect them read back as the ints 7 and
        // 4.
        config.put("number_free_chat", "7").put("number_of_free_chat_after_watch_reward", "4")
        System.setProperty("remote.config.file", File.createTempFile("remote_config", ".json").apply { writeText(config.toString()) }.path)

        val (_, fragment) = StreamHost.openStreamChat()
        val prefs = AppPreferences.getPreferences()!!
        val today = "reset_available_free_message" + DateFormatter.formatDate(System.currentTimeMillis())
        waitUntil("the refill") { prefs.getBoolean(today, false) }
        assertEquals(7, fragment.viewModel.remainingChats())
        assertEquals(4, prefs.getInt("number_of_free_chat_after_watch_reward", -1))

        prefs.edit().putInt(AppPreferences.SAVE_NUMBER_REMAIN, 0).commit()
        AppHost.launch(SplashActivity::class.java)
        // Forty settle rounds give the relaunched start time to run any refill before the count is
        // checked.
        settle(40)
        assertEquals("no second refill the same day", 0, fragment.viewModel.remainingChats())
    }
}
