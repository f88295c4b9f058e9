/*
 * Handles a deeplink click result: a failure logs a LinkError tied to the presenter's log entry,
 * and both outcomes send tracking URLs.
 */
package app.ui.util

import com.vungle.ads.LinkError

class DeeplinkClickListener(
    private val deeplinkUrl: String,
    private val adPresenter: AdPresenter,
    private val tpatSender: TpatSender
) :
    DeeplinkClickCallback {
    override fun onDeeplinkClick(success: Boolean) {
        if (!success) {
            LinkError(ErrorReason.DEEPLINK_OPEN_FAILED, "Fail to open $deeplinkUrl")
                .setLogEntry(adPresenter.logEntry)
                .logErrorNoReturnValue()
        }
        // The success flag is passed as text with the event name, and each returned URL is sent on
        // the presenter's executor.
        adPresenter.advertisement?.getTpatUrls("deeplink.click", success.toString())
            ?.forEach { tpatSender.sendTpat(it, adPresenter.executor) }
    }
}
