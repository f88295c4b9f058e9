/*
 * Turns auto-speak on, opens the voice-language list, picks its last row and confirms with Done,
 * then checks that the chosen code is stored and shown. After a message is sent, the test plays
 * the speech engine's part. It registers the language, waits for a TextToSpeech instance and
 * reports a successful init. The answer row's text must then be spoken in that locale.
 */
package com.welnoren.chatgpt_openai.stream

import android.speech.tts.TextToSpeech
import android.view.View
import app.ui.util.AppPreferences
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost.settle
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.databinding.ItemSelectLanguageVoiceBinding
import com.welnoren.chatgpt_openai.stream.StreamHost.openStreamChat
import com.welnoren.chatgpt_openai.stream.StreamHost.rowTexts
import com.welnoren.chatgpt_openai.stream.StreamHost.send
import app.ui.util.NativeAdsBinder
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Pick the speech language in the voice list; with auto-speak on, the answer is read out in it. */
@RunWith(RobolectricTestRunner::class)
class VoiceLanguageTest : ChatBaseTest() {

    @Test
    fun pickedLanguageSpeaksTheAnswer() {
        // Auto-speak is set in beforeOpen, so the chat screen opens with it already on.
        val (_, fragment) = openStreamChat { AppPreferences.getPreferences()!!.edit().putBoolean("ENABLE_AUTO_SPEAK", true).commit() }
        fragment.binding.cvControlVoice.tvLanguage.performClick()
        assertEquals(View.VISIBLE, fragment.binding.llnSelectVoice.visibility)

        val list = fragment.binding.selectRcl
        val last = list.adapter!!.itemCount - 1
        // RecyclerView holds view holders only for laid-out rows, so the last row is scrolled into
        // view before findViewHolderForAdapterPosition is called.
        list.scrollToPosition(last)
        settle()
        // Rows are bound through NativeAdsBinder, and its binding is cast to the language item's
        // binding.
        val row = (list.findViewHolderForAdapterPosition(last) as NativeAdsBinder).binding as ItemSelectLanguageVoiceBinding
        row.root.performClick()
        settle()
        fragment.binding.btnDone.performClick()
        assertEquals(View.GONE, fragment.binding.llnSelectVoice.visibility)
        val code = AppPreferences.getPreferences()!!.getString("voice_language", null)!!
        // The stored language tag is shown unchanged on the label.
        assertEquals(code, fragment.binding.cvControlVoice.tvLanguage.text.toString())

        // Registers the locale with the shadow engine so that an availability check for it
        // succeeds.
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag(code))
        send(fragment, "Read this out")
        waitUntil("the speech engine", shown = { rowTexts(fragment) }) { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The host's part: the speech engine reports that it is ready.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        settle()
        // Index 1 is the answer row, and its full text must be what was spoken.
        assertEquals(rowTexts(fragment)[1], tts.lastSpokenText)
        assertEquals(Locale.forLanguageTag(code), tts.currentLanguage)
    }
}
