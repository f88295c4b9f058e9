/*
 * Fetches a time stamp from the view model's service, turning any thrown error into null, then
 * applies that possibly-null result on the Main dispatcher.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchTimeStamp(model: HomeOptimalViewModel) {
    val tsResp = try {
        model.mTimeStampService.getTimeStamp()
    } catch (_: Throwable) {
        null
    }
    withContext(Dispatchers.Main) {
        tsResp.applyTimeStamp()
    }
}
