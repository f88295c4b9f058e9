/*
 * Shows SummaryData images in a gallery. createHolder inflates item_gallery into a
 * SummaryGalleryViewHolder that carries the listener and type. bindItem then loads each uri with
 * Glide, sends taps to onImageClick and, in SUMMARY mode, shows or hides the selection marker.
 */
package app.ui.util

import android.view.View
import android.view.ViewGroup
import com.welnoren.chatgpt_openai.base.model.SummaryData
import com.welnoren.chatgpt_openai.databinding.ItemGalleryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chatbot.ai.aichat.openaibot.chat.R

/**
 * The base adapter receives a new mutable copy of items, so later changes to items don't reach it.
 */
class SummaryGalleryAdapter(
    val items: ArrayList<SummaryData>,
    val type: String,
    val listener: ChatItemClickListener,
) : BaseListAdapter(items.toMutableList()) {

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NativeAdsBinder =
        SummaryGalleryViewHolder(
            parent.inflateBinding(R.layout.item_gallery) as ItemGalleryBinding,
            listener,
            type,
        )

    override fun bindItem(
        holder: NativeAdsBinder,
        data: Any?,
        position: Int,
    ) {
        // Throws ClassCastException if the item isn't SummaryData.
        data as SummaryData
        val vh = holder as SummaryGalleryViewHolder
        // DATA stores the fetched source on disk rather than the cropped result, so the crop is
        // redone on each bind.
        val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
        val request = Glide.with(vh.itemView.rootView).load(data.uri).apply(requestOptions).centerCrop()
        val binding = vh.binding as ItemGalleryBinding

        request.into(binding.imageView)
        binding.root.setOnClick {
            vh.listener.onImageClick(data)
        }

        // The selection marker is only shown in summary mode.
        if (vh.type == "SUMMARY") {
            // In other modes the marker keeps the visibility set by the layout or by an earlier
            // bind.
            binding.viewSelected.visibility = if (data.isSelect) View.VISIBLE else View.GONE
        }
    }

    override fun bindItemPayload(
        holder: NativeAdsBinder,
        data: Any?,
        position: Int,
        payloads: Any,
    ) {
        data as SummaryData
    }


}
