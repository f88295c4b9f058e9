package app.ui.util

import android.content.Context
import android.os.SystemClock
import android.util.Log

// The Vungle SDK init pieces InitConfigCallback names (network.VungleApiClient, Call, Response,
// model.ConfigPayload, metrics, VungleInitializer); no Vungle SDK is served, so they are small own
// classes.

/** Told how an API call ended. */
interface ApiCallback<T> {
    fun onResponse(call: ApiCall<T>, response: ApiResponse<T>?)

    fun onFailure(call: ApiCall<T>, e: Throwable?)
}

/** A pending API call. */
interface ApiCall<T>

/** An API answer: its status code and, when it parsed, its body. */
class ApiResponse<T>(private val code: Int, private val body: T?) {
    val isSuccessful: Boolean
        get() = code in 200..299

    fun body(): T? = body

    fun code(): Int = code
}

/** The config the Vungle SDK starts from. */
class ConfigResponse

/** The time a request took, from creation to markEnd. */
class RequestMetric {
    private val start = SystemClock.elapsedRealtime()
    var durationMs = 0L
        private set

    fun markEnd() {
        durationMs = SystemClock.elapsedRealtime() - start
    }
}

object MetricLogger {
    @JvmStatic
    fun logMetric(metric: RequestMetric, placementId: String?, url: String?) {
        Log.d("MetricLogger", "$url ${metric.durationMs} ms ${placementId ?: ""}")
    }
}

object ApiConfig {
    const val BASE_URL = "https://config.ads.vungle.com/"
}

/** Where an initialization's config came from. */
enum class InitSource {
    CONFIG_LOADED_FROM_INIT,
}

class InitCallback(val source: InitSource)

/** Keeps the config the SDK was started with. */
object VungleInitializer {
    var config: ConfigResponse? = null
        private set

    @JvmStatic
    fun initWithConfig(context: Context, config: ConfigResponse, fromCache: Boolean, callback: InitCallback) {
        this.config = config
    }
}
