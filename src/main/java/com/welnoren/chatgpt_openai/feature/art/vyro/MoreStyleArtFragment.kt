/*
 * Lists every saved art style in a grid of three columns and lets one be chosen. The list is read
 * from preferences as JSON and redrawn after each tap, with the chosen style marked. Done and back
 * are both handed to SwitchLambda with kind 8, and onViewClick sends the chosen style as a
 * fragment result only for done, then pops this screen.
 */
package com.welnoren.chatgpt_openai.feature.art.vyro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.util.AppPreferences
import app.ui.util.SwitchLambda
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welnoren.chatgpt_openai.base.model.ImageStyleData
import com.welnoren.chatgpt_openai.databinding.FragmentMoreStyleArtBinding

/** All art styles (the list ImageStyleLoader saved); Done hands the chosen one back to the art screen. */
class MoreStyleArtFragment : Fragment() {
    lateinit var binding: FragmentMoreStyleArtBinding
    /**
     * Stays null until a style is tapped, and done sends nothing while it is null.
     */
    private var chosen: String? = null
    private val adapter = StyleAdapter { style ->
        chosen = style.convertNameStyle()
        show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreStyleArtBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.setTitle(getString(R.string.art_more_style))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        binding.doneText.setOnClickListener { SwitchLambda(8, this).invoke(it) }
        binding.header.backView.setOnClickListener { SwitchLambda(8, this).invoke(it) }
        show()
    }

    /** The saved styles, the chosen one marked. */
    private fun show() {
        val json = AppPreferences.getPreferences()?.getString("key_save_data_style_art_vyro", null)
        // When the preferences are unavailable or no JSON has been saved, the list is empty.
        val styles: List<ImageStyleData> = json?.let { Gson().fromJson<List<ImageStyleData>>(it, object : TypeToken<List<ImageStyleData>>() {}.type) }.orEmpty()
        adapter.submitList(styles.map { it.copy(isSelect = it.convertNameStyle() == chosen) })
    }

    companion object {
        const val REQUEST_STYLE = "request_more_style"
        const val KEY_STYLE = "key_style"

        /** Done hands the chosen style back and closes; back just closes. */
        @JvmStatic
        fun onViewClick(fragment: MoreStyleArtFragment, view: View) {
            val style = fragment.chosen
            // The identity check tells done apart from back, so back, and done with no choice,
            // only close the screen.
            if (view === fragment.binding.doneText && style != null) {
                // The result goes on the activity's manager under REQUEST_STYLE, which is the same
                // manager and key that GenerateArtFragment listens on.
                fragment.requireActivity().supportFragmentManager.setFragmentResult(REQUEST_STYLE, bundleOf(KEY_STYLE to style))
            }
            // This screen was pushed onto the activity's back stack, and popping removes it there.
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
