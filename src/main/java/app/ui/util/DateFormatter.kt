package app.ui.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats the calendar date the daily quota refill is keyed by. */
object DateFormatter {
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
}
