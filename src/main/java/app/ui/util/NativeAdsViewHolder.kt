package app.ui.util

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list's native-ad row, holding its binding (SwitchLambda kind 10). */
class NativeAdsViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
