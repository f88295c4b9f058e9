package app.ui.util

/** Events of the chat detail screen (ObserveEventsCoroutine). */
sealed class EventFlow {
    /** Puts a text into the input box. */
    data class Action(val textValue: String?) : EventFlow()

    /** A message was added: the input is cleared and the list scrolls to the bottom. */
    object AddMessage : EventFlow()

    /** The input is locked or unlocked (while an answer is awaited). */
    object LockInput : EventFlow()

    /** The screen's pan mode changed. */
    object PannableChanged : EventFlow()
}
