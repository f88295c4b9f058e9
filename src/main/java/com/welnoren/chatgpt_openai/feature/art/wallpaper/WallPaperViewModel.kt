/*
 * Loads the wallpapers by fetching the image styles of the "Wallpaper" category on the IO
 * dispatcher. Each style becomes a WallPaperData with its converted name and image, and the list
 * is published through wallpapers.
 */
package com.welnoren.chatgpt_openai.feature.art.wallpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.util.ChatDataRepository
import com.welnoren.chatgpt_openai.open.client.OpenAiArtService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The wallpapers: the image server's "Wallpaper" category. */
class WallPaperViewModel(private val artService: OpenAiArtService) : ViewModel() {
    constructor(repository: ChatDataRepository) : this(OpenAiArtService(100L, "https://images-server.example/"))

    val wallpapers = MutableLiveData<List<WallPaperData>>(emptyList())

    fun load() {
        viewModelScope.launch {
            wallpapers.value = runCatching {
                withContext(Dispatchers.IO) { artService.getListImageStyle("Wallpaper") }.data.orEmpty()
                    .map { WallPaperData(it.convertNameStyle(), it.image.orEmpty()) }
            }.getOrDefault(emptyList())
        }
    }
}
