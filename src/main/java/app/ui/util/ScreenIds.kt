package app.ui.util

import android.os.Bundle

/** A screen to push and the screen it is opened from: the arguments the pushed screen gets. */
class ScreenIds(val bundle: Bundle) {
    companion object {
        const val KEY_FROM_SCREEN = "key_from_screen"
        const val KEY_PROMPT = "key_prompt"

        /** The screens other pages open by name. */
        const val ART = "com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment"
        const val SUMMARY = "com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment"

        fun of(source: String): ScreenIds = ScreenIds(Bundle().apply { putString(KEY_FROM_SCREEN, source) })
    }
}
