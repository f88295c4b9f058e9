/*
 * Walks the generate-art screen from a prompt passed in its arguments, through the style list, the
 * model dialog, the full style picker and generation, and then makes two things fail in different
 * ways. The server's answers are read back through the fragment's adapter, view model and result
 * image. waitUntil runs the looper until each async load lands. State carries from step to step:
 * the chosen model stays set while the style is picked. The cached style list written by the first
 * load is what the last step checks has survived.
 */
package com.welnoren.chatgpt_openai.art

import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import app.ui.util.AppPreferences
import app.ui.util.FailArtDialogFragment
import app.ui.util.GenerateStyle
import app.ui.util.ModelSelectDialog
import app.ui.util.ScreenIds
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment
import com.welnoren.chatgpt_openai.feature.art.vyro.MoreStyleArtFragment
import com.welnoren.chatgpt_openai.feature.art.vyro.StyleAdapter
import com.welnoren.chatgpt_openai.summary.SummaryHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Styles from the art server ("Random" first, cached), model and style chosen, art made; a failure shows the dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerateArtTest : ChatBaseTest() {
    @Test
    fun chooseModelAndStyleThenGenerate() {
        val main = SummaryHost.openMain()
        // The from-screen id and the prompt ride in the same bundle, so the screen opens with "a
        // red fox" already in its input.
        val bundle = ScreenIds.of("home_suggest_art").bundle.apply { putString(ScreenIds.KEY_PROMPT, "a red fox") }
        val art = SummaryHost.push(main, GenerateArtFragment::class.java, bundle)
        val styles = art.styleList.adapter as StyleAdapter
        waitUntil("the styles") { styles.itemCount == 5 }
        assertEquals(listOf("Random", "Anime", "Cyberpunk", "Watercolor", "Pixel"), styles.items.map { it.convertNameStyle() })
        // The loaded list is also saved as JSON under this preference key, and its first entry is
        // the Random image.
        assertTrue(AppPreferences.getPreferences()!!.getString("key_save_data_style_art_vyro", "")!!.startsWith("[{\"name\":\"Random.png\""))

        art.requireView().findViewById<TextView>(com.chatbot.ai.aichat.openaibot.chat.R.id.tvArtModel).performClick()
        ChatHost.settle()
        val dialog = art.childFragmentManager.fragments.filterIsInstance<ModelSelectDialog>().single()
        waitUntil("the models") { dialog.binding.recyclerView.childCount == 4 }
        // The second of the four model rows is expected to be REALISTIC, and picking it is
        // expected to close the dialog.
        dialog.binding.recyclerView.getChildAt(1).performClick()
        ChatHost.settle()
        assertEquals(GenerateStyle.REALISTIC, art.viewModel.model.value)
        assertTrue(art.childFragmentManager.fragments.none { it is ModelSelectDialog })

        art.requireView().findViewById<TextView>(com.chatbot.ai.aichat.openaibot.chat.R.id.tvMoreStyle).performClick()
        ChatHost.settle()
        val more = SummaryHost.shown(main, MoreStyleArtFragment::class.java)
        waitUntil("all styles") { more.binding.recyclerView.adapter!!.itemCount == 5 && more.binding.recyclerView.childCount == 5 }
        // The fifth row is Pixel, the last style, and it reaches the generate screen only once
        // Done is tapped.
        more.binding.recyclerView.getChildAt(4).performClick()
        more.binding.doneText.performClick()
        ChatHost.settle()
        assertEquals("Pixel", art.viewModel.selectedStyle.value)

        art.requireView().findViewById<TextView>(com.chatbot.ai.aichat.openaibot.chat.R.id.tvGenerateArt).performClick()
        waitUntil("the art") { art.resultImage.drawable != null }
        // The expected pixel is opaque black ORed with the low 24 bits of the hash of prompt and
        // style joined by a bar, so the check ties the image to both this prompt and this style.
        val colour = 0xFF000000.toInt() or ("a red fox|Pixel".hashCode() and 0xFFFFFF)
        assertEquals(colour, (art.resultImage.drawable as BitmapDrawable).bitmap.getPixel(3, 3))

        // With the prompt cleared, generating is expected to open the failure dialog instead of
        // showing art.
        art.promptInput.setText("")
        art.requireView().findViewById<TextView>(com.chatbot.ai.aichat.openaibot.chat.R.id.tvGenerateArt).performClick()
        waitUntil("the failure dialog") { art.childFragmentManager.fragments.any { it is FailArtDialogFragment } }
        val fail = art.childFragmentManager.fragments.filterIsInstance<FailArtDialogFragment>().single()
        assertEquals("The art could not be made", fail.binding!!.tvTitle.text.toString())

        // With the art server down, a new style load fails and the saved style list stays.
        server.stop()
        // The styles value going to null marks the failed load, which the wait needs before the
        // cache is checked.
        art.viewModel.loadStyles()
        waitUntil("the failed style load") { art.viewModel.styles.value == null }
        assertTrue(AppPreferences.getPreferences()!!.getString("key_save_data_style_art_vyro", "")!!.startsWith("[{\"name\":\"Random.png\""))
    }
}
