package com.welnoren.chatgpt_openai.feature.chat.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView

/** The stream chat screen's full-screen preview of a chat image; a tap closes it. */
class DetailImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val imageView = AppCompatImageView(context)

    /** The file shown, or null. */
    var imagePath: String? = null
        private set

    init {
        setBackgroundColor(0xCC000000.toInt())
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { visibility = GONE }
    }

    fun showImage(path: String) {
        imagePath = path
        imageView.setImageBitmap(BitmapFactory.decodeFile(path))
        visibility = VISIBLE
    }
}
