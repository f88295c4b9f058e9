package app.ui.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats the times shown in the chat. */
object TimeFormatter {
    /** The current time as "<prefix> HH:mm", e.g. "at 14:05". */
    fun format(prefix: String): String = prefix + " " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

    fun formatChatTime(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))
}
