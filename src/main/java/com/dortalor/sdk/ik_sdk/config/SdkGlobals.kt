package com.dortalor.sdk.ik_sdk.config

import android.content.Context
import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.ConfigFailListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.AppInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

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
            with(RemoteConfigLoader()) {
                scope.load(onDone)
            }
        } finally {
            isOnProcess = false
        }
        failListener?.loadData()
    }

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
