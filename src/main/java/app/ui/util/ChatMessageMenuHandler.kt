/*
 * Acts as a click callback for one chat message and picks its behaviour by actionId. Action 0
 * forwards the message to the holder's menu callback. Action 1 opens a popup menu with copy, share
 * and report entries, anchored to the more icon. Any other value passes the message to the
 * holder's item click listener with code 0. Every branch casts the argument to View and returns
 * Unit.
 */
package app.ui.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBinding
import com.chatbot.ai.aichat.openaibot.chat.R

class ChatMessageMenuHandler(
    private val holder: ChatViewHolder,
    private val chatDetail: ChatDetailDto,
    private val actionId: Int
) : CoroutineFunction1<Any?, Any?> {

    override fun invoke(p1: Any?): Any = when (actionId) {
        0 -> { p1 as View
            holder.onMenuClick?.invoke(chatDetail)
            Unit }
        1 -> { p1 as View
            // The popup holder is created before the window so that all three item listeners share
            // it, and the window is stored in it afterwards.
            val popupHolder = PopupHolder()
            val inflater = holder.itemView.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val popupView = inflater.inflate(R.layout.layout_menu_chat_mesage, null)
            val copyTextView = popupView.findViewById<TextView>(R.id.tvCopy)
            val shareTextView = popupView.findViewById<TextView>(R.id.tvShare)
            val reportTextView = popupView.findViewById<TextView>(R.id.tvReportMessage)
            copyTextView.setOnClickListener(MenuItemClickListener(holder, popupHolder, 0))
            shareTextView.setOnClickListener(MenuItemClickListener(holder, popupHolder, 1))
            reportTextView.setOnClickListener(
                ReportMessageListener(
                    holder = holder,
                    menuType = 4,
                    chatDetail = chatDetail,
                    popupHolder = popupHolder
                )
            )
            popupHolder.popupWindow = PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            // Shifting the popup left by the _170sdp dimension makes the menu open toward the left
            // of the icon. This step requires the holder's binding to be ChatItemListLeftBinding.
            val width =
                holder.itemView.context.resources.getDimension(R.dimen._170sdp).toInt()
            (popupHolder.popupWindow as PopupWindow).showAsDropDown(
                (holder.binding as ChatItemListLeftBinding).ivMore,
                -width, 0
            )
            Unit }
        else -> { p1 as View
            holder.itemClickListener?.onClick(0, chatDetail)
            Unit }
    }
}
