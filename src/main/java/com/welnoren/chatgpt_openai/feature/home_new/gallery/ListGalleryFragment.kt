/*
 * Shows the device's images in a three-column grid and lets the user pick one to send to the OCR
 * result screen. The view model loads the images into LiveData. Each emission builds a new
 * SummaryGalleryAdapter in TYPE_SUMMARY mode, with this fragment as click listener, and toggles
 * the no-image text. The selection lives in each SummaryData's isSelect flag, so onImageClick and
 * selected both read the view model's current list.
 */
package com.welnoren.chatgpt_openai.feature.home_new.gallery

import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.util.ChatItemClickListener
import app.ui.util.OcrResultFragmentBase
import app.ui.util.SummaryGalleryAdapter
import app.ui.util.hideView
import app.ui.util.showView
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.SummaryData
import com.welnoren.chatgpt_openai.databinding.FragmentListGallaryBinding
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment

/** The gallery: the device's images; in SUMMARY mode one is chosen and its text recognized (OCR). */
class ListGalleryFragment : Fragment(), ChatItemClickListener {
    lateinit var binding: FragmentListGallaryBinding
    /**
     * Null until the first image list arrives, so clicks before then redraw nothing.
     */
    private var adapter: SummaryGalleryAdapter? = null

    val viewModel: ListGalleryViewModel by viewModels {
        viewModelFactory { initializer { val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl; ViewModelSwitchFactory(component, component.appModule, 8).get() as ListGalleryViewModel } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListGallaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.galleryFmRcl.layoutManager = GridLayoutManager(requireContext(), 3)
        viewModel.images.observe(viewLifecycleOwner) { images ->
            val galleryAdapter = SummaryGalleryAdapter(images, TYPE_SUMMARY, this)
            adapter = galleryAdapter
            binding.galleryFmRcl.adapter = galleryAdapter
            if (images.isEmpty()) binding.galleryFmNoImage.showView() else binding.galleryFmNoImage.hideView()
        }
        binding.galleryFmBtnUpload.setOnClickListener {
            // With no chosen image, the toast view explains it. Otherwise the OCR screen is pushed
            // with the image's uri, but only when the host found by
            // SummaryFileFragment.mainFragment is not null.
            val chosen = selected()
            if (chosen == null) {
                binding.galleryFmToastView.show(getString(com.chatbot.ai.aichat.openaibot.chat.R.string.gallery_no_image))
            } else {
                SummaryFileFragment.mainFragment(this)?.pushScreenWithAnimate(
                    OcrResultFragmentBase.createBundle(chosen.uri), OcrResultFragmentBase::class.java.name
                )
            }
        }
        // Runs on every view creation, so the list is queried again after the view is rebuilt.
        viewModel.loadImages()
    }

    /** One image is chosen at a time: a click chooses it (or lets it go). */
    override fun onImageClick(data: SummaryData) {
        // Keeps at most one chosen image: the others are cleared by identity, then the tapped one
        // toggles. With A chosen, tapping B leaves only B, and tapping B again leaves none.
        val images = viewModel.images.value ?: return
        images.forEach { if (it !== data) it.isSelect = false }
        data.isSelect = !data.isSelect
        adapter?.notifyDataSetChanged()
    }

    fun selected(): SummaryData? = viewModel.images.value?.firstOrNull { it.isSelect }

    companion object {
        const val TYPE_SUMMARY = "SUMMARY"
    }
}
