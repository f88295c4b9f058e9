package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.sync.Mutex

/**
 * The remote config instance, the database DAO, and the values copied from the last activated
 * fetch, which the app reads through CompletedSignal.
 */
internal object RemoteConfigHolder {
    val remoteConfigLazy: Lazy<FirebaseRemoteConfig?> = lazy {
        runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull()
    }

    // The DAO is looked up each time until it exists, since the context may arrive later.
    val adDataRepositoryLazy: Lazy<IKSdkDbDAO?> = object : Lazy<IKSdkDbDAO?> {
        override val value: IKSdkDbDAO?
            get() = AdDataRepository.getCommonAdsDao()

        override fun isInitialized(): Boolean = AdDataRepository.cachedDao != null
    }

    val remoteConfigMutex = Mutex()

    val remoteConfigValues: HashMap<String, IKRemoteConfigValue> = HashMap()

    val values: HashMap<String, IKRemoteConfigValue> get() = remoteConfigValues

    val instance: RemoteConfigHolder get() = this

    fun getAdDataRepository(): IKSdkDbDAO? = adDataRepositoryLazy.value

    fun getRemoteConfigData(): HashMap<String, IKRemoteConfigValue> =
        synchronized(remoteConfigValues) { HashMap(remoteConfigValues) }

    /** The remote config values as the product list loaders read them (empty until loaded). */
    fun loadValues(): HashMap<String, IKRemoteConfigValue> = getRemoteConfigData()

    fun getConfigMap(): HashMap<String, IKRemoteConfigValue> = getRemoteConfigData()

    /** A list the remote config names as a JSON array of strings ([AdPreloader.getStringList]). */
    fun getStringList(key: String): List<String> = AdPreloader.getStringList(key)

    // The ad configs read so far are dropped; the next reads take them from the database again.
    fun resetAds() {
        com.dortalor.sdk.ik_sdk.cache.AdConfigCache.reset()
    }

    fun logMessage(tag: String, message: () -> String) {
        AdLogger.log(tag, message)
    }

    fun logSdkMessage(tag: String, message: () -> String) {
        AdLogger.log(tag, message)
    }
}

/**
 * The remote config and DAO as the config loaders that predate RemoteConfigHolder name them.
 */
internal object RemoteDataManager {
    val remoteConfig: FirebaseRemoteConfig? get() = RemoteConfigHolder.remoteConfigLazy.value

    val adDataRepository: IKSdkDbDAO? get() = RemoteConfigHolder.getAdDataRepository()

    fun log(tag: String, message: () -> String) {
        AdLogger.log(tag, message)
    }
}

/**
 * The same remote config and DAO under the names the open-default loaders use, and the first-ad
 * repository the splash delay reads.
 */
internal object SdkComponents {
    val remoteConfig: Lazy<FirebaseRemoteConfig?> get() = RemoteConfigHolder.remoteConfigLazy

    val localDataStore: Lazy<IKSdkDbDAO?> get() = RemoteConfigHolder.adDataRepositoryLazy

    /** The first-ad repository (the stored first-ad config and its type). */
    val firstAdController get() = com.dortalor.sdk.ik_sdk.repository.FirstAdRepository

    fun logDebug(tag: String, message: () -> String) {
        AdLogger.log(tag, message)
    }
}
