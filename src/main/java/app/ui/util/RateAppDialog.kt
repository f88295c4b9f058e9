/*
 * Builds a five-star rating bar in code and shows it in an alert dialog. Touching or dragging over
 * the bar sets rating and relights the stars. The positive button logs the rating as a truncated
 * whole number, then opens a store page.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.widget.rating.PartialView

/**
 * The rate-app dialog: a bar of five stars (a touch fills up to the star under it, as
 * AppUtils.calculateRating works it out), and "Rate" opens the app's page in the Play Store.
 */
class RateAppDialog : DialogFragment() {
    /**
     * Starts at 0, so pressing the button without touching the bar logs "0".
     */
    var rating = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val stars = LinearLayout(requireContext()).apply { id = R.id.rateApp_ratingBar }
        for (position in 1..5) {
            // Width 0 with weight 1 gives each star an equal share of the row's width, at a fixed
            // 120 px height.
            stars.addView(PartialView(requireContext()).apply {
                tag = position
                setBackgroundResource(R.drawable.ic_chat_logo)
                alpha = 0.3f
            }, LinearLayout.LayoutParams(0, 120, 1f))
        }
        stars.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                for (i in 0 until stars.childCount) {
                    val star = stars.getChildAt(i) as PartialView
                    // The left edge is inclusive and the right edge exclusive, so a touch matches
                    // at most one star. A touch outside every star leaves rating unchanged.
                    if (event.x >= star.left && event.x < star.right) rating = AppUtils.calculateRating(star, 1f, event.x)
                }
                // Index i is lit when i < rating. With a rating of 2.5, indexes 0, 1 and 2 light
                // up, so a partly filled star counts as lit.
                for (i in 0 until stars.childCount) stars.getChildAt(i).alpha = if (i < rating) 1f else 0.3f
            }
            // Returning true consumes ACTION_DOWN, which keeps the ACTION_MOVE events arriving so
            // dragging updates the rating.
            true
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.str_rate_app)
            .setView(stars)
            .setPositiveButton(R.string.str_rate_app) { _, _ ->
                Analytics.logEvent("ft_settings", "rate_app_stars", rating.toInt().toString())
                BaseProcessor.openUrl(context, "https://play.google.com/store/apps/details?id=com.chatbot.ai.aichat.openaibot.chat")
            }
            .create()
    }
}
