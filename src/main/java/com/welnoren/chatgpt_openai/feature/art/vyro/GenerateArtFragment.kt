/*
 * Runs the art screen: a prompt, a horizontal style list, a model picker, and the image that was
 * generated. The view model is built by ViewModelSwitchFactory with kind 4 and holds the state,
 * while the view only observes it and forwards taps. A style can come from the list or from
 * MoreStyleArtFragment, which is pushed through MainFragment and returns its choice as a fragment
 * result on the activity's fragment manager. Failures arrive as a one-shot error value that opens
 * FailArtDialogFragment.
 */
package com.welnoren.chatgpt_openai.feature.art.vyro

import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.FailArtDialogFragment
import app.ui.util.ModelSelectDialog
import app.ui.util.ScreenIds
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.MainFragment

/** Generate AI art: a prompt, a style (the list, or more styles), a model (the model dialog); failures show the failure dialog. */
class GenerateArtFragment : Fragment() {
    val viewModel: GenerateArtViewModel by viewModels {
        viewModelFactory { initializer { val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl; ViewModelSwitchFactory(component, component.appModule, 4).get() as GenerateArtViewModel } }
    }
    lateinit var promptInput: EditText
    lateinit var styleList: RecyclerView
    lateinit var resultImage: ImageView
    /**
     * A tap stores the style's converted name, and the selectedStyle observer then redraws the
     * list with that item marked.
     */
    private val styleAdapter = StyleAdapter { viewModel.selectedStyle.value = it.convertNameStyle() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_generate_art, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promptInput = view.findViewById(R.id.etArtPrompt)
        styleList = view.findViewById(R.id.rvArtStyle)
        resultImage = view.findViewById(R.id.ivArtResult)
        val modelText = view.findViewById<TextView>(R.id.tvArtModel)
        val styleText = view.findViewById<TextView>(R.id.tvArtStyle)
        val progress = view.findViewById<View>(R.id.pbArt)
        // The prompt argument is applied each time the view is created, so a recreated view starts
        // again from the argument text.
        arguments?.getString(ScreenIds.KEY_PROMPT)?.let { promptInput.setText(it) }
        styleList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        styleList.adapter = styleAdapter

        // The marked item depends on both the list and the chosen name, so each observer redraws;
        // whichever value arrives last gives the final state.
        viewModel.styles.observe(viewLifecycleOwner) { showStyles() }
        viewModel.selectedStyle.observe(viewLifecycleOwner) {
            styleText.text = getString(R.string.art_style, it)
            showStyles()
        }
        viewModel.model.observe(viewLifecycleOwner) { modelText.text = getString(R.string.art_model, getString(it.title)) }
        viewModel.loading.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.result.observe(viewLifecycleOwner) { resultImage.setImageBitmap(it) }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // The error is cleared before the dialog shows, so a view that is recreated later,
                // or the observer firing again, does not open the dialog a second time.
                viewModel.error.value = null
                FailArtDialogFragment().apply { arguments = bundleOf(KEY_ERROR to error.name) }
                    .show(childFragmentManager, FailArtDialogFragment::class.java.name)
            }
        }
        modelText.setOnClickListener { chooseModel() }
        view.findViewById<View>(R.id.tvMoreStyle).setOnClickListener {
            mainFragment()?.pushScreenWithAnimate(MoreStyleArtFragment(), MoreStyleArtFragment::class.java.name)
        }
        view.findViewById<View>(R.id.tvGenerateArt).setOnClickListener { viewModel.generate(promptInput.text.toString()) }
        // MoreStyleArtFragment posts its result on the activity's manager, because that is where
        // it was pushed; the listener is tied to the view's lifecycle, so it goes away with the
        // view.
        requireActivity().supportFragmentManager.setFragmentResultListener(MoreStyleArtFragment.REQUEST_STYLE, viewLifecycleOwner) { _, result ->
            result.getString(MoreStyleArtFragment.KEY_STYLE)?.let { viewModel.selectedStyle.value = it }
        }
        // The view model outlives the view, so the styles are loaded only once and not again when
        // the view is recreated.
        if (viewModel.styles.value == null) viewModel.loadStyles()
    }

    private fun showStyles() {
        val chosen = viewModel.selectedStyle.value
        // Every item is copied with its isSelect flag set against the chosen name, so the source
        // list itself is never changed; a null list shows nothing.
        styleAdapter.submitList(viewModel.styles.value.orEmpty().map { it.copy(isSelect = it.convertNameStyle() == chosen) })
    }

    private fun chooseModel() {
        val dialog = ModelSelectDialog()
        // The dialog is given the current model's title, or ANIME_V5's title when no model is set
        // yet.
        dialog.arguments = bundleOf("key_model_selected" to (viewModel.model.value ?: app.ui.util.GenerateStyle.ANIME_V5).title)
        dialog.listener = { style ->
            viewModel.model.value = style
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(childFragmentManager, ModelSelectDialog::class.java.name)
    }

    /**
     * Returns null when no MainFragment is tagged with its class name, and the more-styles tap
     * then does nothing.
     */
    private fun mainFragment(): MainFragment? =
        activity?.supportFragmentManager?.findFragmentByTag(MainFragment::class.java.name) as? MainFragment

    companion object {
        /** The argument FailArtDialogFragment reads (its key has a leading space). */
        const val KEY_ERROR = " KEY_ERROR"

        fun newInstance(): GenerateArtFragment = GenerateArtFragment()
    }
}
