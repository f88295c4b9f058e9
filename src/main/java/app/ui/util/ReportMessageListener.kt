package app.ui.util

import android.view.View
import android.widget.PopupWindow
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto

/** The message menu's report item: hands the message to the screen (menuType 4) and closes the menu. */
class ReportMessageListener(
    private val holder: ChatViewHolder,
    private val menuType: Int,
    private val chatDetail: ChatDetailDto,
    private val popupHolder: PopupHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.itemClickListener?.onClick(menuType, chatDetail)
        (popupHolder.popupWindow as? PopupWindow)?.dismiss()
    }
}
