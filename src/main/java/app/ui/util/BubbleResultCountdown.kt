/*
 * Extension for BubbleService that posts a BubbleServiceRunnable to the service's handler once per
 * second, repeated a number of times that Ranges.stepsFor derives from the result's length.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.base.model.ResultDataDto
import com.welnoren.chatgpt_openai.service.BubbleService
import kotlinx.coroutines.delay

suspend fun BubbleService.runResultCountdown(resultData: ResultDataDto) {
    // Any result that is not Success counts as length zero.
    val resultSize = (resultData as? ResultDataDto.Success)?.result?.length ?: 0


    repeat(
        Ranges.stepsFor(
            resultSize,
            50,
            2000,
            1
        )
    ) {
        delay(timeMillis = 1000)
        handler.post(BubbleServiceRunnable(this, 2))
    }
}
