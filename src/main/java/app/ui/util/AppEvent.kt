package app.ui.util

/** One-off events a view model sends to its screen. */
sealed class AppEvent {
    data class HiddenKeyboard(val isDelay: Boolean) : AppEvent()
}
