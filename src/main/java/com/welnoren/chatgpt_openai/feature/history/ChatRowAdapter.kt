/*
 * Generic adapter that shows each item as a single padded TextView; the caller supplies how an
 * item becomes text and what a tap does. submitList copies the given list and redraws all rows.
 */
package com.welnoren.chatgpt_openai.feature.history

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list of one-line rows (chats or topics); a tap hands the row's item on. */
class ChatRowAdapter<T>(private val text: (T) -> String, private val onClick: (T) -> Unit) :
    RecyclerView.Adapter<ChatRowAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private var items: List<T> = emptyList()

    fun submitList(list: List<T>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context).apply {
            // Full width, so the whole row can be tapped, and as tall as its text.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(24, 16, 24, 16)
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = text(item)
        // Captures the item at bind time, so a recycled row reports the item it now shows.
        holder.textView.setOnClickListener { onClick(item) }
    }
}
