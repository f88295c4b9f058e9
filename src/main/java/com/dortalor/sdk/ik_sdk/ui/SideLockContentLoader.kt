/*
 * Fills the side-lock screen from remote config: icon, title, description, image and action text.
 * The feature name, target class and wait-unlock flag are written into the Ref holders for the
 * caller to read. Loading config and formatting text run on Dispatchers.Default, while view
 * updates happen back in the caller's context. Lookup and image-load failures are swallowed by
 * runCatching, leaving defaults in place.
 */
package com.dortalor.sdk.ik_sdk.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.activity.IkmASideLock
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.sdk.ik_sdk.session.BuildFlags
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SideLockContentLoader(
    private val featureHolder: Ref.ObjectRef<String>,
    private val lockActivity: IkmASideLock,
    private val targetClassHolder: Ref.ObjectRef<Class<*>?>,
    private val waitUnlockHolder: Ref.BooleanRef
) {
    suspend fun load() {
        val config = withContext(Dispatchers.Default) { ActRemoteConfigLoader.loadConfig(lockActivity) }

        // A missing config, or a "feature" value that is not a String, becomes an empty string.
        val feature = runCatching { config?.get("feature") as? String }.getOrNull()
        featureHolder.element = feature ?: ""

        val drawable: Drawable? = withContext(Dispatchers.Default) { ActAppIconLoader.loadIcon(lockActivity) }
        runCatching {
            val icon: ImageView = lockActivity.findViewById(R.id.ikAsIcon)
            // The icon is circle-cropped. If the view is missing or Glide fails, runCatching
            // swallows the error.
            Glide.with(lockActivity).load(drawable).transform(CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon)
        }

        val intent = lockActivity.intent
        // The extra's key comes from SDKDataHolder. If reading it fails, an empty key is used.
        val className: String? = intent?.getStringExtra(
            runCatching { SDKDataHolder.FFun.cActCLNKey }.getOrNull() ?: ""
        )
        // Class.forName throws for an empty or unknown name, and runCatching then leaves the
        // holder unchanged.
        runCatching { targetClassHolder.element = Class.forName(className ?: "") }
        // Fall back to the default target when the class name from the intent can't be resolved
        if (targetClassHolder.element == null) targetClassHolder.element = BuildFlags.defaultClass

        // The title is formatted only when the view exists. run is inline, so withContext can
        // suspend inside it.
        lockActivity.findViewById<TextView>(R.id.ikAsTitle)?.run {
            val title = withContext(Dispatchers.Default) { TitleFormatter.toTitleFormatted(config) }
            text = title ?: ""
        }

        lockActivity.findViewById<TextView>(R.id.ikAsDescription)?.run {
            val desc = withContext(Dispatchers.Default) { TitleFormatter.toDescFormatted(config) }
            text = desc ?: ""
        }

        val imageView = lockActivity.findViewById<ImageView>(R.id.ikAsImage)
        val url = withContext(Dispatchers.Default) { ContentFormatter.getRemoteExit(config) } ?: ""
        // A null or blank URL loads the bundled default image instead.
        if (url.isBlank()) {
            runCatching {
                Glide.with(lockActivity).load(R.drawable.img_ikm_nf_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            }
        } else {
            runCatching {
                Glide.with(lockActivity).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            }
        }

        lockActivity.findViewById<TextView>(R.id.ikAsTvAction)?.run {
            val action = withContext(Dispatchers.Default) { TitleFormatter.toActionText(config) } ?: ""
            // Blank action text is shown as "Open".
            text = action.ifBlank { "Open" }
        }

        // Only the exact string "yes" sets the flag. A missing, non-string or other value gives
        // false.
        waitUnlockHolder.element = runCatching { config?.get("wait_unlock") as? String }.getOrNull() == "yes"
    }
}
