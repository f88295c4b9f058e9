/*
 * Draws a small bitmap, saves it as a PNG in the cache and pushes OcrResultFragmentBase with its
 * Uri, using Robolectric's native graphics so real pixels are drawn. One button does both steps.
 * The first click recognizes the text, and the test polls until the button reads "Apply text"
 * before checking the result and the layouts. The second click applies the text, which must then
 * fill the prompt of the chat screen shown.
 */
package com.welnoren.chatgpt_openai.summary

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import app.ui.util.OcrResultFragmentBase
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Crop, recognize the image's text, apply it: with no summary screen open it starts a new chat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrTest : ChatBaseTest() {
    @Test
    fun recognizeAndApplyToNewChat() {
        val main = SummaryHost.openMain()
        val text = "Hello OCR"
        val image = Bitmap.createBitmap(20, 5, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            // One pixel per character on row 2 from column 2, its red channel holding the
            // character code: 'H' (72) gives rgb(72, 0, 0) at (2, 2), and the nine characters end
            // at column 10 of the 20-pixel width.
            text.forEachIndexed { x, c -> setPixel(x + 2, 2, Color.rgb(c.code, 0, 0)) }
        }
        val file = File(main.cacheDir, "photo.png").apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val ocr = SummaryHost.push(main, OcrResultFragmentBase::class.java, OcrResultFragmentBase.createBundle(Uri.fromFile(file)))
        val b = ocr.mBinding!!
        waitUntil("the image") { b.imageCrop.drawable != null }

        b.recognizeButton.performClick()
        waitUntil("the recognized text", shown = { b.resultText.text }) { b.recognizeButton.text == "Apply text" }
        assertEquals(text, b.resultText.text.toString())
        assertEquals(View.VISIBLE, b.resultLayout.visibility)
        assertEquals(View.GONE, b.loadingLayout.visibility)

        b.recognizeButton.performClick()
        ChatHost.settle()
        val chat = SummaryHost.shown(main, ChatBoxDetailFragment::class.java)
        assertEquals(text, chat.binding.layoutBottom.binding.promptInput.text.toString())
    }
}
