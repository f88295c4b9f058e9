/*
 * Fills the left chat row's binding from the inflated view tree. mapBindings finds each view by id
 * and stores it at the index given in sViewsWithIds, with the root at index 0. The row has no
 * variables and no observed fields, so a rebind only clears the dirty flag. The flag handling
 * keeps hasPendingBindings and invalidateAll working as data binding expects.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chatbot.ai.aichat.openaibot.chat.R;

/** Binding with no variables: it only holds the views of R.layout.chat_item_list_left. */
public class ChatItemListLeftBindingImpl extends ChatItemListLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes are read by the constructor below: text at 1, regenerate at 2, more at 3.
        // The array size of 4 passed to mapBindings counts these three plus the root.
        sViewsWithIds.put(R.id.chatItemListLeftText, 1);
        sViewsWithIds.put(R.id.ivRegenerate, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ChatItemListLeftBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatItemListLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the parent's order (text, more, regenerate). So bindings[3]
        // goes to ivMore and bindings[2] to ivRegenerate, the reverse of the table's order.
        super(bindingComponent, root, 0
            , (com.welnoren.chatgpt_openai.base.customview.MarkdownTextviewWriting) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the one pending rebind; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so binding only marks the row clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
