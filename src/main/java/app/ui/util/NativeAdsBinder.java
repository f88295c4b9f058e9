/*
 * Keeps a data binding together with a list row whose item view is that binding's root.
 */
package app.ui.util;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list row holding its data binding. */
public class NativeAdsBinder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public NativeAdsBinder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
