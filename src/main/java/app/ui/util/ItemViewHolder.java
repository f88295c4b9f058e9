package app.ui.util;

import androidx.recyclerview.widget.RecyclerView;

/** A list row holding its view binding. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final BindingBase binding;

    public ItemViewHolder(BindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
