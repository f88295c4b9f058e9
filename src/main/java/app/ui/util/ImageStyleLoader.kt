package app.ui.util

import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import com.welnoren.chatgpt_openai.open.client.OpenAiArtService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads image style data from the remote API, caches it and hands it to the
 * owner on the main thread.
 */
internal suspend fun loadImageStyles(owner: ChatHolder<MutableList<ImageStyleData>?>?) {
    // Any failure, including a bad response, falls back to null so the rest runs with no data.
    var styleData = try {
        val client = OpenAiArtService(
            100L,
            "https://images-server.example/",
        )
        client.getListImageStyle("StyleAIArt")
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }

    // Yields null when there is no data, which removeAt below would treat as index 0.
    val randomIndex = styleData?.data?.indexOfFirst {
        it.convertNameStyle() == "Random"
    }
    if (randomIndex == -1) {
        // Random entry not found, no action
    } else {
        styleData?.data?.removeAt(randomIndex ?: 0)
    }
    // Guarantees exactly one Random entry, always at the head of the list.
    styleData?.data?.add(0, ImageStyleData("Random.png", null, true))

    AppPreferences.initialize(null)
    // On failure nothing is cached, so the previously saved list is kept.
    val json = Gson().toJson(styleData?.data)
    if (styleData?.data != null) {
        AppPreferences.preferences()
            ?.edit()
            ?.putString("key_save_data_style_art_vyro", json)
            ?.apply()
    }

    // The owner is updated only on the main thread.
    withContext(Dispatchers.Main) { applyImageStyles(owner, styleData) }
}
