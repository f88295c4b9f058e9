package app.ui.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [items] whose rows are bound holders (NativeAdsBinder). */
abstract class BaseBindingAdapter<T>(private val items: ArrayList<T>) : RecyclerView.Adapter<NativeAdsBinder>() {

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): NativeAdsBinder

    abstract fun bindItem(holder: NativeAdsBinder, item: T, position: Int)

    abstract fun bindItemWithPayload(holder: NativeAdsBinder, item: T, position: Int, payload: Any)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdsBinder = createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: NativeAdsBinder, position: Int) {
        bindItem(holder, items[position], position)
    }

    override fun onBindViewHolder(holder: NativeAdsBinder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) bindItem(holder, items[position], position)
        else bindItemWithPayload(holder, items[position], position, payloads[0])
    }
}
