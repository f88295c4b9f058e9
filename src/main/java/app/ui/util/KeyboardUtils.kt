package app.ui.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard. */
object KeyboardUtils {
    fun hideKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** Logs that the reward-ads dialog is shown. */
fun Fragment.logShowRewardAdsDialogTracking() {
    Analytics.sendEvent("show_reward_ads_dialog")
}
