/*
 * Shows one wallpaper full size and sets it as the device wallpaper on request. newInstance packs
 * the WallPaperData into the arguments with WallpaperDataJson, and onViewCreated reads it back.
 * The base64 image is decoded once, and that same bitmap serves both the preview and the
 * set-wallpaper tap. The WallpaperManager call runs on the IO dispatcher inside the view's
 * lifecycle scope, and the status text then reports success or failure.
 */
package com.welnoren.chatgpt_openai.feature.art.wallpaper

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.util.WallpaperDataJson
import com.chatbot.ai.aichat.openaibot.chat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One wallpaper, full size; "Set as wallpaper" hands it to Android's WallpaperManager. */
class SetWallpaperFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_set_wallpaper, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without readable arguments the view stays empty and the button gets no listener.
        val item = WallpaperDataJson.fromBundle(arguments) ?: return
        val bytes = Base64.decode(item.image, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        view.findViewById<TextView>(R.id.tvWallpaperName).text = item.name
        view.findViewById<ImageView>(R.id.ivWallpaper).setImageBitmap(bitmap)
        val status = view.findViewById<TextView>(R.id.tvWallpaperStatus)
        view.findViewById<View>(R.id.tvSetWallpaper).setOnClickListener {
            // The application context is taken here, before the coroutine starts, and is the one
            // passed to WallpaperManager.
            val context = requireContext().applicationContext
            viewLifecycleOwner.lifecycleScope.launch {
                // Any exception from setBitmap is caught and counted as failure, so the status
                // line is the only sign of an error.
                val done = withContext(Dispatchers.IO) { runCatching { WallpaperManager.getInstance(context).setBitmap(bitmap) }.isSuccess }
                status.setText(if (done) R.string.wallpaper_done else R.string.wallpaper_failed)
            }
        }
    }

    companion object {
        fun newInstance(data: WallPaperData): SetWallpaperFragment =
            SetWallpaperFragment().apply { arguments = WallpaperDataJson.createBundle(data) }
    }
}
