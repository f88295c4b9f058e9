/*
 * Lists suggested question strings and passes the tapped one to the callback given at
 * construction. submitList copies the list and redraws every row.
 */
package com.welnoren.chatgpt_openai.feature.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.chatgpt_openai.databinding.ItemSuggestChatQuestionBinding

/** The suggested questions under an empty chat; a tap hands the question on. */
class SuggestQuestionAdapter(private val onQuestionClick: (String) -> Unit) :
    RecyclerView.Adapter<SuggestQuestionAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSuggestChatQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    private var questions: List<String> = emptyList()

    fun submitList(list: List<String>) {
        questions = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSuggestChatQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = questions[position]
        holder.binding.tvQuestion.text = question
        // The listener captures this row's question at bind time, so a recycled row reports the
        // text it now shows.
        holder.binding.tvQuestion.setOnClickListener { onQuestionClick(question) }
    }
}
