package app.ui.util

import android.app.Dialog
import android.os.Bundle
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.chatbot.ai.aichat.openaibot.chat.R

/** The rate-app dialog: stars, and "Rate" opens the app's page in the Play Store. */
class RateAppDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ratingBar = RatingBar(requireContext()).apply { id = R.id.rateApp_ratingBar; numStars = 5; stepSize = 1f }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.str_rate_app)
            .setView(ratingBar)
            .setPositiveButton(R.string.str_rate_app) { _, _ ->
                Analytics.logEvent("ft_settings", "rate_app_stars", ratingBar.rating.toInt().toString())
                BaseProcessor.openUrl(context, "https://play.google.com/store/apps/details?id=com.chatbot.ai.aichat.openaibot.chat")
            }
            .create()
    }
}
