/*
 * Rechecks purchases at most once a minute, because clearing the activity flag blocks further
 * calls until the 60-second delay sets it again.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.MainActivity
import kotlinx.coroutines.delay

suspend fun recheckIapCoroutine(activity: MainActivity){
    if (!activity.isEnableReCheckIAP) {
        return
    }
    activity.isEnableReCheckIAP = false
    activity.billing.recheckPurchases(false, RecheckIapCallback(activity, 1))
    delay(timeMillis = 60 * 1000)
    activity.isEnableReCheckIAP = true
}
