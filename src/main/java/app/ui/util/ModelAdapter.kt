/*
 * Shows a list of art models as padded text rows with their style titles. submitList replaces the
 * whole list and redraws every row. The chosen model's row is light gray and the others are
 * transparent. A tap calls onSelect with the row position, the model's style and whether it was
 * chosen. While onSelect is null, taps do nothing.
 */
package app.ui.util

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateModel

/** The art models as rows; the chosen one is marked; a tap hands on (position, model, chosen). */
class ModelAdapter : RecyclerView.Adapter<ModelAdapter.Holder>() {
    var onSelect: ((Int, GenerateStyle, Boolean) -> Unit)? = null
    private var items: List<GenerateModel> = emptyList()

    fun submitList(list: List<GenerateModel>) {
        items = list
        // Nothing is compared with the old list, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.setText(item.style.title)
        holder.text.setBackgroundColor(if (item.isSelected) Color.LTGRAY else Color.TRANSPARENT)
        // The position and chosen flag are fixed when the row is bound, and they stay correct only
        // because submitList binds every row again.
        holder.text.setOnClickListener { onSelect?.invoke(position, item.style, item.isSelected) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
