/*
 * Lists voice languages in a RecyclerView and puts a radio mark on the chosen entry. Both plain
 * and payload binds go through bindData, which fills a LanguageVoiceViewHolder from this adapter's
 * own list by position. A click stores that row as the selection, redraws every row, and then
 * calls the holder's onItemClick with the row. The selection lives only in this adapter and is
 * matched by language code.
 */
package app.ui.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.chatgpt_openai.databinding.ItemSelectLanguageVoiceBinding
import com.chatbot.ai.aichat.openaibot.chat.R

class LanguageVoiceAdapter(
    items: ArrayList<VoiceLanguage>,
    private val callback: ChatItemClickListener
) : ItemListAdapter(items) {
    private val items: List<VoiceLanguage> = items
    /**
     * Null until the first click, so no row shows as checked before then.
     */
    private var selected: VoiceLanguage? = null

    // Leaves out the base adapter's handling on purpose
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): NativeAdsBinder {
        val binding = AdViewUtils.inflateBinding(parent, R.layout.item_select_language_voice) as ItemSelectLanguageVoiceBinding
        return LanguageVoiceViewHolder(this, binding, callback)
    }

    override fun bindItem(holder: NativeAdsBinder, item: Any, position: Int) {
        bindData(holder, item as VoiceLanguage, position)
    }

    override fun bindItemWithPayload(holder: NativeAdsBinder, item: Any, position: Int, payload: Any) {
        bindData(holder, item as VoiceLanguage, position)
    }

    // The list constructor picks ItemListAdapter's mode 1, which never builds base holders.
    override fun createBaseHolder(parent: ViewGroup, viewType: Int): BindingBase = throw UnsupportedOperationException()

    override fun bindBaseHolder(binding: BindingBase, item: Any, position: Int) {
    }

    fun bindData(holder: NativeAdsBinder, item: VoiceLanguage, position: Int) {
        // Other holder types and positions past the end of this list are left unbound.
        if (holder is LanguageVoiceViewHolder && items.size > position) {
            // The row comes from the list by position, so the item argument is not used.
            val data = items[position]
            val binding = holder.binding as ItemSelectLanguageVoiceBinding
            val adapter = holder.adapter
            AdViewUtils.setOnSingleClick(binding.root) {
                adapter.setSelectedItem(data)
                holder.onItemClick(data)
            }
            val country = data.country
            // Shows the part of the country name inside the parentheses
            binding.tvCountry.text = country.substringAfter("(", country).substringBefore(")")
            // Matching on code means a different VoiceLanguage object with the same code also
            // shows as checked.
            binding.imgRadio.setImageResource(
                if (data.code == adapter.selected?.code) R.drawable.radio_button_checked_1
                else R.drawable.radio_button_unchecked
            )
        }
    }

    fun setSelectedItem(item: VoiceLanguage) {
        selected = item
        // The whole list is refreshed so that the row checked before also loses its mark.
        this.notifyDataSetChanged()
    }
}
