package com.welnoren.chatgpt_openai.feature.chat.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welnoren.chatgpt_openai.databinding.LayoutBottomChatBoxBinding

/** The chat screen's input box: the prompt, an attached image and the send button. */
class LayoutBottomBoxChat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    lateinit var binding: LayoutBottomChatBoxBinding

    /** Receives a prompt to send and the path of its image, if any. */
    var onSendChat: ((prompt: String, imagePath: String?) -> Unit)? = null

    /** Asks the screen to pick an image. */
    var onAddImage: (() -> Unit)? = null

    var imagePath: String? = null

    init {
        binding = LayoutBottomChatBoxBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivSend.setOnClickListener { sendChat() }
        binding.ivAddImage.setOnClickListener { onAddImage?.invoke() }
    }

    /** Sends the prompt; an empty prompt is not sent. */
    fun sendChat() {
        val prompt = binding.promptInput.text?.toString().orEmpty().trim()
        if (prompt.isEmpty()) return
        val image = imagePath
        binding.promptInput.setText("")
        imagePath = null
        onSendChat?.invoke(prompt, image)
    }

    /** Puts a prompt into the box and sends it 200 ms later (a suggested question). */
    fun setPrompt(prompt: String) {
        binding.promptInput.setText(prompt)
        if (prompt.isNotEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({ sendChat() }, 200L)
        }
    }
}
