/*
 * Renders a chat's messages, using the right-hand layout for sent messages and the left-hand one
 * for every other chat type, chosen by the item's chatType. submitList replaces the whole list,
 * and setting errorType also redraws every row, because the error text and the regenerate button
 * depend on which row is last. Sent rows show an optional image decoded from a file path. Answer
 * rows render markdown and wire the regenerate, menu and see-more actions.
 */
package com.welnoren.chatgpt_openai.feature.chat.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ChatItemClickListener
import app.ui.util.ChatItemViewHolder
import app.ui.util.ChatMessageMenuHandler
import app.ui.util.SeeMoreClickAction
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.databinding.ChatItemListLeftBinding
import com.welnoren.chatgpt_openai.databinding.ChatItemListRightBinding

/**
 * The messages of a chat: the user's on the right, the answers on the left. The last answer
 * offers regenerate; an error shows in the last, empty answer row.
 */
class ChatItemAdapter(
    private val itemClickListener: ChatItemClickListener,
    private val onSeeMore: () -> Unit,
    private val onRegenerate: () -> Unit
) : RecyclerView.Adapter<ChatItemViewHolder>() {

    /**
     * Holds a private copy, so later changes to the caller's list do not reach the adapter until
     * the next submitList.
     */
    private var items: List<ChatDetailDto> = emptyList()

    /**
     * Every change redraws all rows; only the last answer row reads it.
     */
    var errorType: ErrorType? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun submitList(list: List<ChatDetailDto>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The chatType integer doubles as the view type, so onCreateViewHolder only has to compare it
     * with ChatType.SEND.
     */
    override fun getItemViewType(position: Int): Int = items[position].chatType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = if (viewType == ChatType.SEND.value) {
            ChatItemListRightBinding.inflate(inflater, parent, false)
        } else {
            ChatItemListLeftBinding.inflate(inflater, parent, false)
        }
        return ChatItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatItemViewHolder, position: Int) {
        val item = items[position]
        holder.chatDetail = item
        // Rows are recycled, so state left from an earlier message is reset before binding.
        holder.spannable = null
        holder.itemClickListener = itemClickListener
        val binding = holder.binding
        if (binding is ChatItemListRightBinding) {
            binding.chatItemListRightText.text = item.message
            val image = item.imageUrl
            binding.ivImage.visibility = if (image.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Decoded from the file path on each bind.
            if (!image.isNullOrEmpty()) binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(image))
            binding.ivImage.setOnClickListener { itemClickListener.onClick(IMAGE_CLICK, item) }
            // Sent rows stop here: they get no regenerate, menu or see-more wiring.
            return
        }
        binding as ChatItemListLeftBinding
        val isLast = position == items.lastIndex
        val error = errorType
        // The text is chosen in order: the message itself, then the error description (last row
        // only), then an ellipsis while typing. For example, an empty last row with an error set
        // shows the error, while an empty middle row that is still typing shows "…".
        val text = when {
            item.message.isNotEmpty() -> item.message
            error != null && isLast -> holder.itemView.context.getString(error.description)
            item.typing -> "…"
            else -> ""
        }
        binding.chatItemListLeftText.setMarkdown(text)
        // Regenerate appears only on the last row, once it has stopped typing or when an error is
        // set; a last row still typing with no error hides it.
        binding.ivRegenerate.visibility = if (isLast && (!item.typing || error != null)) View.VISIBLE else View.GONE
        binding.ivRegenerate.setOnClickListener { onRegenerate() }
        binding.ivMore.setOnClickListener { ChatMessageMenuHandler(holder, item, 1).invoke(it) }
        holder.onSeeMoreClick = onSeeMore
        SeeMoreClickAction(holder, 0).invoke()
    }

    companion object {
        /** The click type of a message's image. */
        const val IMAGE_CLICK = 2
    }
}
