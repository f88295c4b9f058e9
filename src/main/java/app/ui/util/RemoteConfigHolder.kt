package app.ui.util

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * The remote config store as the start-up's RemoteConfigInitializer reaches it; it hands on to
 * the SDK's config RemoteConfigHolder, so both names share one remote config instance.
 */
class RemoteConfigHolder {
    @JvmField
    val store: RemoteConfigStore = RemoteConfigStore()
}

class RemoteConfigStore {
    @JvmField
    val remoteConfig: Lazy<FirebaseRemoteConfig?> =
        com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder.remoteConfigLazy
}

/**
 * The "ik_sdk_remote_data_store" preferences the start-up opens.
 */
object RemoteDataStore {
    @JvmField
    @Volatile
    var sharedPreferences: SharedPreferences? = null
}

/**
 * The remote config settings block of the start-up: index 4 sets the fetch interval to one hour.
 */
class SettingsBlock(private val index: Int) : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(3600L)
    }
}
