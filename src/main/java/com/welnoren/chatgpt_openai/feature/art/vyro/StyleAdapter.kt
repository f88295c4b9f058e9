/*
 * Lists image styles as text rows. Each row shows the style's name, its base64 preview decoded
 * into a bitmap drawn above the name, and a light grey background when isSelect is set. submitList
 * swaps in a whole new list and redraws every row. A tap only passes that row's item to onChoose,
 * so moving the highlight takes a new submitList.
 */
package com.welnoren.chatgpt_openai.feature.art.vyro

import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.chatgpt_openai.base.model.ImageStyleData

/** The art styles as rows (name and preview); the chosen one is marked; a tap chooses. */
class StyleAdapter(private val onChoose: (ImageStyleData) -> Unit) : RecyclerView.Adapter<StyleAdapter.Holder>() {
    var items: List<ImageStyleData> = emptyList()
        private set

    fun submitList(list: List<ImageStyleData>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.convertNameStyle()
        holder.text.setBackgroundColor(if (item.isSelect) Color.LTGRAY else Color.TRANSPARENT)
        // A string that is not valid base64 gives no preview instead of throwing. Bytes that are
        // not an image make decodeByteArray return null, so the row shows its name only.
        val preview = item.image?.let { runCatching { Base64.decode(it, Base64.DEFAULT) }.getOrNull() }
        val bitmap = preview?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        holder.text.setCompoundDrawablesWithIntrinsicBounds(null, bitmap?.let { android.graphics.drawable.BitmapDrawable(holder.text.resources, it) }, null, null)
        holder.text.setOnClickListener { onChoose(item) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
