package app.ui.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a time as the calendar date the daily refill flag is keyed on. */
object DateFormatter {
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
}
