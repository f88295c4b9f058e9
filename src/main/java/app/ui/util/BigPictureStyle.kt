package app.ui.util

import androidx.core.app.NotificationBuilderWithBuilderAccessor
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * NotificationCompat.BigPictureStyle whose picture is set through the field the notification
 * code writes; it is applied when the notification is built.
 */
class BigPictureStyle : NotificationCompat.BigPictureStyle() {
    @JvmField
    var picture: IconCompat? = null

    override fun apply(builder: NotificationBuilderWithBuilderAccessor) {
        picture?.bitmap?.let { bigPicture(it) }
        super.apply(builder)
    }
}
