package com.welnoren.chatgpt_openai.base.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows an image and crops it: getCroppedImageAsync() cuts [cropRect] (the whole image when null)
 * off the main thread and hands the result to [onCropImageComplete] on the main thread.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var cropRect: Rect? = null
    var onCropImageComplete: ((Bitmap?) -> Unit)? = null
    private var source: Bitmap? = null

    override fun setImageBitmap(bm: Bitmap?) {
        source = bm
        super.setImageBitmap(bm)
    }

    fun getCroppedImageAsync() {
        val bitmap = source
        val rect = cropRect
        Thread {
            val cropped = if (bitmap == null || rect == null) bitmap
            else Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
            post { onCropImageComplete?.invoke(cropped) }
        }.start()
    }
}
