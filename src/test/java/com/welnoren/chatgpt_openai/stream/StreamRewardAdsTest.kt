/*
 * Replaces the main activity's rewarded-ad shower with a stub that records the screen name and
 * reports the reward at once. It then sets the remaining chats to 0 and the reward grant to 2 and
 * sends a message. The send must open the reward dialog without any chat request. Watching the ad
 * grants 2 chats, and the next send is answered and leaves 1.
 */
package com.welnoren.chatgpt_openai.stream

import app.ui.util.AppPreferences
import app.ui.util.DialogTag
import app.ui.util.RewardAdsDialog
import app.ui.util.RewardAdShower
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost.settle
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.stream.StreamHost.openStreamChat
import com.welnoren.chatgpt_openai.stream.StreamHost.rowTexts
import com.welnoren.chatgpt_openai.stream.StreamHost.send
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With no free chats left the reward-ads dialog opens; a watched ad grants the free chats. */
@RunWith(RobolectricTestRunner::class)
class StreamRewardAdsTest : ChatBaseTest() {

    @Test
    fun usedUpChatsOfferRewardAdThatGrantsChats() {
        val shown = mutableListOf<String>()
        // The SDK's rewarded ad as it reports a watched ad: the reward is earned.
        val (main, fragment) = openStreamChat()
        // The first lambda argument is ignored, and the callback, which may be null, is rewarded
        // synchronously within the button click.
        main.rewardAd = RewardAdShower { _, screen, callback -> shown.add(screen); callback?.onAdsRewarded() }
        // Both values are committed together before the send, so the quota check sees zero chats
        // remaining.
        AppPreferences.getPreferences()!!.edit().putInt(AppPreferences.SAVE_NUMBER_REMAIN, 0)
            .putInt("number_of_free_chat_after_watch_reward", 2).commit()

        send(fragment, "One more question")
        waitUntil("the reward dialog") { main.supportFragmentManager.findFragmentByTag(DialogTag.REWARD_ADS.tag) != null }
        // An empty request list shows that the send stopped at the quota check, before anything
        // reached the server.
        assertTrue("nothing is sent", chatRequests().isEmpty())
        val dialog = main.supportFragmentManager.findFragmentByTag(DialogTag.REWARD_ADS.tag) as RewardAdsDialog
        dialog.binding.btnWatchAds.performClick()
        settle()
        // Exactly one ad was shown, for the screen name chat_box_stream.
        assertEquals(listOf("chat_box_stream"), shown)
        assertEquals(2, fragment.viewModel.remainingChats())

        send(fragment, "One more question")
        // 2 granted minus the one chat spent gives 1, and uiGenerating false marks the answer as
        // finished.
        waitUntil("the answer") { fragment.viewModel.uiGenerating.value == false && fragment.viewModel.remainingChats() == 1 }
        assertTrue(rowTexts(fragment)[1], rowTexts(fragment)[1].startsWith("[gpt-4o] Streamed answer"))
    }
}
