package app.ui.util

import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

/** The splash's remote-config load: the SDK's activated values, fetched first when there are none. */
internal class LoadRemoteConfigBlock(private val model: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CompletedSignal.getRemoteConfigDataAsync()
        model.isRemoteConfigLoaded = true
    }
}
