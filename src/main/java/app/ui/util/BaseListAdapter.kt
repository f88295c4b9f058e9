/*
 * Adapts a mutable list to RecyclerView. Row creation and binding go to the abstract hooks, each
 * given the item at that position.
 */
package app.ui.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [data] whose rows hold their bindings; subclasses make and bind the rows. */
abstract class BaseListAdapter(val data: MutableList<*>) : RecyclerView.Adapter<NativeAdsBinder>() {

    abstract fun createHolder(parent: ViewGroup, viewType: Int): NativeAdsBinder

    abstract fun bindItem(holder: NativeAdsBinder, data: Any?, position: Int)

    abstract fun bindItemPayload(holder: NativeAdsBinder, data: Any?, position: Int, payloads: Any)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdsBinder = createHolder(parent, viewType)

    /**
     * data[position] throws if the list changed without the adapter being notified.
     */
    override fun onBindViewHolder(holder: NativeAdsBinder, position: Int) = bindItem(holder, data[position], position)

    override fun onBindViewHolder(holder: NativeAdsBinder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise the whole payload list goes to
        // bindItemPayload as one value.
        if (payloads.isEmpty()) bindItem(holder, data[position], position) else bindItemPayload(holder, data[position], position, payloads)
    }

    override fun getItemCount(): Int = data.size
}
