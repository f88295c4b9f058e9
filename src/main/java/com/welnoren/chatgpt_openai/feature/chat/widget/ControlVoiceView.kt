package com.welnoren.chatgpt_openai.feature.chat.widget

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/** The chat screen's voice controls: the speech language (a tap asks to change it) and speaking an answer. */
class ControlVoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val tvLanguage = AppCompatTextView(context)

    /** Asks the screen to show the language list. */
    var onSelectLanguage: (() -> Unit)? = null

    private var textToSpeech: TextToSpeech? = null
    private var ready = false
    private var pending: Pair<String, String>? = null

    init {
        addView(tvLanguage)
        tvLanguage.setOnClickListener { onSelectLanguage?.invoke() }
    }

    /** Speaks [text] in the language [languageCode] (e.g. "vi-VN") once the speech engine is ready. */
    fun speak(text: String, languageCode: String) {
        pending = text to languageCode
        if (textToSpeech == null) textToSpeech = TextToSpeech(context) { status ->
            ready = status == TextToSpeech.SUCCESS
            speakPending()
        }
        if (ready) speakPending()
    }

    private fun speakPending() {
        val (text, code) = pending ?: return
        pending = null
        textToSpeech?.language = Locale.forLanguageTag(code)
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "answer")
    }

    override fun onDetachedFromWindow() {
        textToSpeech?.shutdown()
        textToSpeech = null
        ready = false
        super.onDetachedFromWindow()
    }
}
