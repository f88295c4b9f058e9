package app.ui.util

import android.util.Log
import java.util.concurrent.Executor

// The Vungle SDK presenter pieces DeeplinkClickListener names (com.vungle.ads.internal.presenter.*,
// model.AdPayload, network.TpatSender); no Vungle SDK is served, so they are small own classes.

/** Told whether a deeplink opened. */
interface DeeplinkClickCallback {
    fun onDeeplinkClick(success: Boolean)
}

/** Why an ad error happened (Vungle's Sdk.SDKError.Reason). */
enum class ErrorReason {
    DEEPLINK_OPEN_FAILED,
}

/** The presenter of a shown ad: its log entry, its ad data and the executor its tracking runs on. */
class AdPresenter(
    val logEntry: Any?,
    val advertisement: Advertisement?,
    val executor: Executor,
)

/** An ad's data: the tracking URLs per event. */
class Advertisement(private val tpatUrls: Map<String, List<String>>) {
    /** The event's URLs with the value put in for the {{{value}}} marker. */
    fun getTpatUrls(event: String, value: String?): List<String>? =
        tpatUrls[event]?.map { it.replace("{{{value}}}", value ?: "") }
}

/** Sends a tracking URL on the given executor; with no ad network here it is only logged. */
class TpatSender {
    fun sendTpat(url: String, executor: Executor) {
        executor.execute { Log.d("TpatSender", url) }
    }
}
