/*
 * Holds one chat message's row state: the bound binding, the message shown, click callbacks and a
 * spannable. Its owner sets these fields directly. updateTypingState toggles the ivMore action
 * only when the binding is the left-side message layout, and does nothing for any other binding.
 */
package app.ui.util

import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBinding

/** The holder of one chat message (ChatViewHolder is the same holder). */
typealias ChatViewHolder = ChatItemViewHolder

/**
 * The binding's root becomes the item view that RecyclerView recycles.
 */
class ChatItemViewHolder(@JvmField val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    @JvmField
    var chatDetail: ChatDetailDto? = null

    @JvmField
    var onContentClick: (() -> Unit)? = null

    @JvmField
    var onSeeMoreClick: (() -> Unit)? = null

    /**
     * Unlike the other callbacks, this one is given the message it acts on.
     */
    @JvmField
    var onMenuClick: ((ChatDetailDto) -> Unit)? = null

    @JvmField
    var itemClickListener: ChatItemClickListener? = null

    @JvmField
    var spannable: SpannableStringBuilder? = null

    /** An answer still being written hides its actions. */
    fun updateTypingState(finished: Boolean) {
        (binding as? ChatItemListLeftBinding)?.ivMore?.visibility = if (finished) View.VISIBLE else View.GONE
    }
}
