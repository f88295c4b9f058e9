/*
 * Holds the art screen's state and makes the art. loadStyles fills styles on the IO dispatcher.
 * generate reads the style and model at the moment it is called, calls the art service off the
 * main thread, and decodes the Base64 data it returns into a bitmap. loading stays true for the
 * whole request, and failures are mapped to DetailErrorType values in error.
 */
package com.welnoren.chatgpt_openai.feature.art.vyro

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.util.ChatDataRepository
import app.ui.util.ChatHolder
import app.ui.util.GenerateStyle
import app.ui.util.loadImageStyles
import com.welnoren.chatgpt_openai.base.model.DetailErrorType
import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import com.welnoren.chatgpt_openai.open.client.OpenAiArtService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** AI art: the styles (ImageStyleLoader), the chosen style and model, and making the art. */
class GenerateArtViewModel(private val artService: OpenAiArtService) : ViewModel() {
    constructor(repository: ChatDataRepository) : this(OpenAiArtService(100L, "https://images-server.example/"))

    val styles = ChatHolder<MutableList<ImageStyleData>?>()
    val selectedStyle = MutableLiveData("Random")
    val model = MutableLiveData(GenerateStyle.ANIME_V5)
    val result = MutableLiveData<Bitmap?>()
    val error = MutableLiveData<DetailErrorType?>()
    val loading = MutableLiveData(false)

    fun loadStyles() {
        viewModelScope.launch(Dispatchers.IO) { loadImageStyles(styles) }
    }

    fun generate(prompt: String) {
        // The values are captured now, so a change made while the request is running has no effect
        // on it; a null value becomes an empty string.
        val style = selectedStyle.value.orEmpty()
        val modelName = model.value?.name.orEmpty()
        viewModelScope.launch {
            loading.value = true
            error.value = null
            try {
                val data = withContext(Dispatchers.IO) { artService.generateArt(prompt, style, modelName) }.data
                val bytes = Base64.decode(data, Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not an image, which leaves the
                // result empty.
                result.value = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: OpenAiArtService.ArtServerException) {
                // Server failures are mapped from their status; every other exception, including
                // bad Base64, is reported as a network error.
                error.value = DetailErrorType.of(e.status)
            } catch (e: Exception) {
                error.value = DetailErrorType.ERROR_NETWORK
            } finally {
                // This runs on success and on failure alike, so the progress bar is always hidden
                // at the end.
                loading.value = false
            }
        }
    }
}
