package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder
import com.dortalor.sdk.ik_sdk.config.SdkGlobals
import com.dortalor.sdk.ik_sdk.listener.ConfigFailListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's way into the SDK's remote config: the values of the last activated fetch, a new
 * fetch on request, and the kind of the first (splash) ad.
 */
object CompletedSignal {
    @JvmField
    val mUiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    @Volatile
    var firstAdsType: String = ""

    @JvmStatic
    fun getRemoteConfigData(): HashMap<String, IKRemoteConfigValue> = RemoteConfigHolder.getRemoteConfigData()

    suspend fun getRemoteConfigDataAsync(): HashMap<String, IKRemoteConfigValue> {
        if (RemoteConfigHolder.getRemoteConfigData().isEmpty()) {
            // Not synced yet (the SDK's first fetch is still on its way): copy the active values now
            // and store them as the SDK's config until the fetched ones come.
            com.dortalor.sdk.ik_sdk.config.RemoteConfigSync().sync()
            SdkGlobals.runDefaultBlock()
        }
        return RemoteConfigHolder.getRemoteConfigData()
    }

    // Fetches again, past the 30 s guard; the listener hears loadData once the loaders ran.
    @JvmStatic
    fun fetchNewRemoteConfigData(listener: ConfigFailListener?) {
        SdkGlobals.failListener = listener
        SdkGlobals.setLastTimeGetConfig(0L)
        val context = com.dortalor.sdk.ik_sdk.repository.AppContextHolder.context ?: return
        SdkGlobals.scope.launch { SdkGlobals.initialize(context) }
    }
}
