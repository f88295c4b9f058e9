/*
 * Builds the first onboarding page's binding from an inflated root. The public constructor has
 * mapBindings place the root in slot 0 and the title and four images in slots 1 to 5. The private
 * constructor casts those slots and passes them to the superclass in slot order. Afterwards the
 * binding is tagged, marked dirty and scheduled for a pass, and executeBindings only resets the
 * flag because no expressions are bound.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chatbot.ai.aichat.openaibot.chat.R;

/**
 * Slot 0 is the root ConstraintLayout, which has no field. Slots 1 to 5 come from viewIdMap.
 */
public class FragmentOnboardFirstBindingImpl extends FragmentOnboardFirstBinding  {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // The title text goes to slot 1 and the images to slots 2 to 5, and the super call below
        // passes them in that same order.
        viewIdMap.put(R.id.onboardFirst_tvTitle, 1);
        viewIdMap.put(R.id.onboardFirst_imgOne, 2);
        viewIdMap.put(R.id.onboardFirst_imgTwo, 3);
        viewIdMap.put(R.id.onboardFirst_imgThree, 4);
        viewIdMap.put(R.id.onboardFirst_imgFour, 5);
    }


    public FragmentOnboardFirstBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are no included layouts, hence null, and the six slots are the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private FragmentOnboardFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the all-ones field initializer into 1, leaving one pending pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so no change notification leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
