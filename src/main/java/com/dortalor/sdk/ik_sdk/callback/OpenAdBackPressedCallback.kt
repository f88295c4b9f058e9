package com.dortalor.sdk.ik_sdk.callback

import androidx.activity.OnBackPressedCallback
import com.dortalor.android.sdk.activity.IkmOpenAdActivity

/** Back on the custom native open ad: closes the screen once back is no longer held. */
class OpenAdBackPressedCallback(private val activity: IkmOpenAdActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!activity.interceptBack) activity.finish()
    }
}

/** The same back handling on versions before API 33. */
typealias OpenAdLegacyBackPressedCallback = OpenAdBackPressedCallback
