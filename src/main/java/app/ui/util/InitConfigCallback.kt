package app.ui.util

import android.content.Context
import com.vungle.ads.APIFailedStatusCodeError
import com.vungle.ads.NetworkUnreachable

/**
 * Handles the config API response requested during init.
 */
class InitConfigCallback(
    private val requestMetric: RequestMetric,
    private val context: Context,
    private val onComplete: (Boolean) -> Unit
) : ApiCallback<ConfigResponse> {
    override fun onResponse(call: ApiCall<ConfigResponse>, response: ApiResponse<ConfigResponse>?) {
        requestMetric.markEnd()
        MetricLogger.logMetric(requestMetric, null, ApiConfig.BASE_URL)
        // Only a successful response with a non-null body starts initialization; any other
        // response is logged and onComplete is called with false.
        if (response?.isSuccessful == true && response.body() != null) {
            val configEntity = response.body() as ConfigResponse
            val initCallback = InitCallback(InitSource.CONFIG_LOADED_FROM_INIT)
            VungleInitializer.initWithConfig(context, configEntity, false, initCallback)
            onComplete(true)
        } else {
            APIFailedStatusCodeError("config API: ${response?.code()}").logErrorNoReturnValue()
            onComplete(false)
        }
    }

    override fun onFailure(call: ApiCall<ConfigResponse>, e: Throwable?) {
        requestMetric.markEnd()
        MetricLogger.logMetric(requestMetric, null, ApiConfig.BASE_URL)
        NetworkUnreachable("Error while fetching config: ${e?.message}").logErrorNoReturnValue()
        // Network failures always report false, like the unsuccessful-response branch.
        onComplete(false)
    }
}
