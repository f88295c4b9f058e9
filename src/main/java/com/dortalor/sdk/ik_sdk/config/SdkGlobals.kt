package com.dortalor.sdk.ik_sdk.config

import android.content.Context
import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.ConfigFailListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.AppInitializer
import com.dortalor.sdk.ik_sdk.session.ConfigKeys
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import org.json.JSONObject

/**
 * The remote config side of the SDK: the Firebase remote config and the database it fills, the
 * fetch state, and the run of the config loaders once values are active.
 */
internal object SdkGlobals {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val remoteConfig: Lazy<FirebaseRemoteConfig?> = RemoteConfigHolder.remoteConfigLazy

    val remoteConfigState: Lazy<FirebaseRemoteConfig?> get() = remoteConfig

    val adDataRepository: Lazy<IKSdkDbDAO?> = RemoteConfigHolder.adDataRepositoryLazy

    val adRepositoryState: Lazy<IKSdkDbDAO?> get() = adDataRepository

    @Volatile
    var isFetching: Boolean = false

    @Volatile
    var isOnProcess: Boolean = false

    @Volatile
    var lastRefreshTime: Long = 0L

    @Volatile
    private var lastTimeGetConfig: Long = 0L

    @Volatile
    var failListener: ConfigFailListener? = null

    @Volatile
    private var initError: Throwable? = null

    val taskQueue: TaskQueue = TaskQueue()

    fun remoteConfig(): FirebaseRemoteConfig? = remoteConfig.value

    fun getRemoteConfigs(): HashMap<String, IKRemoteConfigValue> = RemoteConfigHolder.getRemoteConfigData()

    fun lastTimeGetConfig(): Long = lastTimeGetConfig

    fun setLastTimeGetConfig(time: Long) {
        lastTimeGetConfig = time
    }

    /**
     * The remote config values of [keys] as one JSON object, the form the JSON config loaders read;
     * by default one entry per SDK config key (ConfigKeys.configKeys) and other_config_data.
     */
    fun configJson(keys: List<*> = ConfigKeys.configKeys + "other_config_data"): JSONObject =
        JSONObject().apply { keys.forEach { put(it as String, remoteConfig()?.getString(it) ?: "") } }

    fun loadErrorInit(): Boolean = initError != null

    fun fetchState(): String = if (isFetching) "fetching" else "idle"

    fun clearState() {
        isFetching = false
        isOnProcess = false
    }

    fun log(tag: String, message: () -> String) {
        AdLogger.log(tag, message)
    }

    fun logLazy(tag: String, message: () -> String) {
        AdLogger.log(tag, message)
    }

    fun schedule(tag: String, message: () -> String) {
        AdLogger.log(tag, message)
    }

    // Starts the SDK through session/AppInitializer, on the main thread at once (it registers the
    // activity and process lifecycle callbacks before the first activity starts): it fans out the
    // start jobs on IO (preferences, warm-up, Firebase and remote config set-up, stored ad configs,
    // then the second stage whose SdkStartTask opens the database and fetches the remote config).
    @JvmStatic
    fun init(context: Context) {
        if (AppContextHolder.context == null) {
            AppContextHolder.context = context.applicationContext
        }
        scope.launch(Dispatchers.Main.immediate) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> AppInitializer(context, null).invoke(this, cont) }
        }
    }

    suspend fun initialize(context: Context) {
        if (AppContextHolder.context == null) {
            AppContextHolder.context = context.applicationContext
        }
        AdDataRepository.getCommonAdsDao()
        // Until the first fetch completes (or when it fails), the SDK's jobs read the values the
        // remote config already holds.
        if (RemoteConfigHolder.getRemoteConfigData().isEmpty()) runDefaultBlock()
        val listener = RemoteConfigListener()
        try {
            val task = remoteConfig()?.fetchAndActivate() ?: return
            suspendCancellableCoroutine<Unit> { cont -> task.addOnCompleteListener { cont.resume(Unit) } }
            listener.onComplete(task)
        } catch (e: Exception) {
            initError = e
            listener.onError(e)
        }
    }

    // Runs every config loader over the active values, then tells the waiting listener.
    suspend fun runInitBlock(onDone: (() -> Unit)?) {
        isOnProcess = true
        try {
            configLock.withLock {
                with(RemoteConfigLoader()) {
                    scope.load(onDone)
                }
            }
        } finally {
            isOnProcess = false
        }
        failListener?.loadData()
    }

    // Stores the values the remote config holds before a fetch (its defaults or the last activated
    // ones) through the JSON loaders (ConfigPrefetcher); unlike runInitBlock it leaves the 30 s
    // guard alone, so the fetched values are stored when they come. The two runs take turns
    // (configLock), so held values read before a fetch never land after the fetched ones; while
    // another run stores the config, the caller does not wait for it.
    suspend fun runDefaultBlock() {
        if (!configLock.tryLock()) return
        try {
            coroutineScope { with(ConfigPrefetcher(configJson())) { prefetch() } }
        } finally {
            configLock.unlock()
        }
    }

    private val configLock = Mutex()

    /**
     * The config refresh tasks queued by CacheConfigRefresher, run in order.
     */
    class TaskQueue {
        private val tasks = ArrayList<suspend () -> Unit>()

        @Synchronized
        fun enqueue(task: suspend () -> Unit) {
            tasks.add(task)
        }

        suspend fun execute() {
            while (true) {
                val next = synchronized(this) { if (tasks.isEmpty()) null else tasks.removeAt(0) } ?: return
                next()
            }
        }
    }
}
