/*
 * Collects the chat fragment's view model events and applies each one to the fragment's views by
 * filling or clearing the input box, scrolling, toggling the lock-input group and refreshing
 * pannable state. The call suspends while collecting, so it returns only when the flow ends or the
 * coroutine is cancelled.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment

suspend fun observeEventsCoroutine(fragment: ChatBoxDetailFragment) {
    fragment.viewModel.eventFlow.collect {eventFlow ->
        when (eventFlow) {
            // Action Events
            is EventFlow.Action -> {
                // A null text value leaves both the input and auto-scroll unchanged.
                eventFlow.textValue?.let { string ->
                    fragment.binding.editTxt.editText.setText(string)
                    fragment.isAutoScroll = true
                }
            }
            is EventFlow.AddMessage -> {
                fragment.binding.editTxt.editText.setText(null)
                fragment.scrollToBottomBounce()
            }
            EventFlow.LockInput -> {
                fragment.binding.lockInputGroup.setGoneState(fragment.shouldLockInput)
            }
            EventFlow.PannableChanged -> {
                fragment.updatePannable()
            }
        }
    }
}
