package app.ui.util

import androidx.databinding.ViewDataBinding

/** A gallery row: its binding, who hears its clicks and the gallery's mode ("SUMMARY" shows the selection). */
class SummaryGalleryViewHolder(
    binding: ViewDataBinding,
    val listener: ChatItemClickListener,
    val type: String,
) : NativeAdsBinder(binding)
