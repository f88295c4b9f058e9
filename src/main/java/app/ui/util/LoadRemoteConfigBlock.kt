package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.sdk.ik_sdk.listener.ConfigFailListener
import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** The splash's remote-config load: a new fetch through the SDK, done when its values are ready or the fetch failed. */
fun LoadRemoteConfigBlock(model: SplashViewModel): suspend CoroutineScope.() -> Unit = {
    suspendCancellableCoroutine<Unit> { cont ->
        CompletedSignal.fetchNewRemoteConfigData(object : ConfigFailListener {
            override fun loadData() {
                if (cont.isActive) cont.resume(Unit)
            }

            override fun onFail(error: IKError) {
                if (cont.isActive) cont.resume(Unit)
            }
        })
    }
}
