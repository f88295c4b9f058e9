/*
 * RecyclerView adapter base that keeps its rows in one list and runs in one of two modes, set by
 * the constructor used. Mode 0 wraps each binding from createBaseHolder in an ItemViewHolder and
 * binds by index. Mode 1 lets subclasses create NativeAdsBinder holders, tags each root view with
 * its position, skips missing items and routes payload binds to bindItemWithPayload.
 */
package app.ui.util;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter extends RecyclerView.Adapter {
    // 0: items are bound through ItemViewHolder, 1: through NativeAdsBinder with payload support
    public final int mode;
    public final List items;

    /**
     * Mode 1: the caller's list becomes the backing list without being copied, so later
     * replaceItems or setItemsSafe calls also change that caller's list.
     */
    public ItemListAdapter(ArrayList mItems) {
        mode = 1;
        this.items = mItems;
    }

    /**
     * Mode 0: starts with an empty list of its own.
     */
    public ItemListAdapter() {
        mode = 0;
        items = new ArrayList();
    }

    /**
     * Throws on a null list; otherwise copies its contents into the backing list and rebinds every
     * row.
     */
    public final void replaceItems(List mList) {
        ParamChecks.checkNotNullParameter(mList, "mList");
        items.clear();
        items.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Null and empty input both just empty the list instead of failing, and notifyDataSetChanged
     * runs in every case.
     */
    public void setItemsSafe(List list) {
        if (list == null || list.isEmpty()) {
            items.clear();
        } else {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Mode 0 bind hook, given the binding held by the ItemViewHolder and the item at that
     * position.
     */
    public abstract void bindBaseHolder(BindingBase binding, Object item, int position);

    /**
     * Mode 0 factory; onCreateViewHolder wraps its result in an ItemViewHolder.
     */
    public abstract BindingBase createBaseHolder(ViewGroup parent, int viewType);

    public abstract void bindItem(NativeAdsBinder binding, Object item, int position);

    public abstract void bindItemWithPayload(NativeAdsBinder binding, Object item, int position, Object payload);

    public abstract NativeAdsBinder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                ParamChecks.checkNotNullParameter(parent, "parent");
                return new ItemViewHolder(createBaseHolder(parent, viewType));
            default:
                ParamChecks.checkNotNullParameter(parent, "parent");
                return createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                ItemViewHolder baseHolder = (ItemViewHolder) holder;
                ParamChecks.checkNotNullParameter(baseHolder, "holder");
                bindBaseHolder(baseHolder.binding, items.get(position), position);
                return;
            }
            default: {
                NativeAdsBinder itemHolder = (NativeAdsBinder) holder;
                ParamChecks.checkNotNullParameter(itemHolder, "holder");
                ViewDataBinding binding = itemHolder.binding;
                binding.getRoot().setTag(Integer.valueOf(position));
                Object item = CollectionUtils.getOrNull(position, this.items);
                // A null item skips bindItem, but the pending bindings below still execute.
                if (item != null) bindItem(itemHolder, item, position);
                // Applies queued data-binding changes now, inside this bind, rather than on the
                // next frame.
                binding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        switch (mode) {
            case 1: {
                NativeAdsBinder itemHolder = (NativeAdsBinder) holder;
                ParamChecks.checkNotNullParameter(itemHolder, "holder");
                ParamChecks.checkNotNullParameter(payloads, "payloads");

                // Nếu có payload (partial update)
                if (!payloads.isEmpty()) {
                    // Example: payloads [A, B] at a position that holds an item call
                    // bindItemWithPayload with A only. An empty payload list goes to the base
                    // implementation, which does the full two-argument bind.
                    Object item = CollectionUtils.getOrNull(position, items);
                    if (item != null) {
                        bindItemWithPayload(itemHolder, item, position, payloads.get(0));
                    }
                } else {
                    // Không có payload → full bind
                    super.onBindViewHolder(itemHolder, position, payloads);
                }
                return;
            }
            default:
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }

    /**
     * In mode 1, attach and detach only cast the holder to NativeAdsBinder and check it for null;
     * in mode 0 they do nothing.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 1:
                ParamChecks.checkNotNullParameter((NativeAdsBinder) holder, "holder");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 1:
                ParamChecks.checkNotNullParameter((NativeAdsBinder) holder, "holder");
                return;
            default:
                return;
        }
    }
}
