package app.ui.util

import android.view.View
import android.widget.EditText
import com.welnoren.chatgpt_openai.databinding.FragmentChatBoxBinding
import com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat

/** The chat screen's input box under the name ObserveEventsCoroutine uses. */
val FragmentChatBoxBinding.editTxt: LayoutBottomBoxChat get() = layoutBottom

/** The input box's text field. */
val LayoutBottomBoxChat.editText: EditText get() = binding.promptInput

/** The input controls that are locked while an answer is awaited (the send button). */
val FragmentChatBoxBinding.lockInputGroup: View get() = layoutBottom.binding.ivSend

/** Hides the view (GONE) when [gone], shows it otherwise. */
fun View.setGoneState(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
