/*
 * Gets a TokenDto from TokenFetchWork on the default dispatcher. Only a non-null token is saved
 * after preferences are initialised; otherwise the stored token stays unchanged.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.home.HomeViewModel
import com.welnoren.chatgpt_openai.open.dto.completion.TokenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches a token in the background and saves it.
 */
internal suspend fun tokenFetchTask(viewModel: HomeViewModel) {
    val tokenDto = withContext(Dispatchers.Default) {
        TokenFetchWork(viewModel)
    } as TokenDto?
    tokenDto?.token?.let { token ->
        AppPreferences.initialize(null)
        AppPreferences.saveToken(token)
    }
}
