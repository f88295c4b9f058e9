/*
 * Shows a cancelable two-column grid with one entry per GenerateStyle value and marks one entry as
 * selected. onViewCreated builds the list, wires the adapter's onSelect callback to listener and
 * submits the list. Set listener before the user taps, or the choice is dropped.
 */
package app.ui.util

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.chatgpt_openai.databinding.DialogSelectModelGenerateBinding
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateModel
import com.chatbot.ai.aichat.openaibot.chat.R

class ModelSelectDialog : BaseBindingDialog<DialogSelectModelGenerateBinding>() {
    override val layoutId: Int = R.layout.dialog_select_model_generate
    private val adapter = ModelAdapter()
    override val isCancelable: Boolean = true
    var listener: ((GenerateStyle) -> Unit?)? = null


    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read as a string resource id for a style title; when arguments is null, the ANIME_V5
        // title is used instead.
        val selected = arguments?.getInt("key_model_selected")
        val list =
            GenerateStyle.values().map { e ->
                GenerateModel(
                    id = e.id,
                    style = e,
                    isSelected = requireContext().getString(e.title) == requireContext().getString(selected?:GenerateStyle.ANIME_V5.title)
                )
            }
        binding.recyclerView.apply {
            this.adapter = this@ModelSelectDialog.adapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        adapter.apply {
            this.onSelect = { _, model, _ ->
                listener?.invoke(model)
            }
        }
        adapter.submitList(list)
    }
}
