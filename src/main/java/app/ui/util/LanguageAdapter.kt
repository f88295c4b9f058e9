package app.ui.util

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/** The list of languages to choose from; one is selected. */
class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.Holder>() {
    private val languages = ArrayList<String>()
    var selected: String? = null

    class Holder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    fun submitLanguages(codes: List<String>) {
        languages.clear()
        languages.addAll(codes)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(RadioButton(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val code = languages[position]
        holder.button.text = Locale.forLanguageTag(code).let { it.getDisplayName(it) }
        holder.button.isChecked = code == selected
        holder.button.setOnClickListener {
            selected = code
            notifyDataSetChanged()
        }
    }
}
