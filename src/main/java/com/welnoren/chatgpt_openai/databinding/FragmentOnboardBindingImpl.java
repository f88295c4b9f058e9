/*
 * Fills the onboarding binding. The id table puts the pager, dot indicator and ad container in
 * slots 1 to 3. The constructor casts them into the parent's fields, clears the root's tag, tags
 * the root with this binding and requests a rebind. Pending work is tracked by one long flag,
 * changed only under this object's lock.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentOnboardBindingImpl extends FragmentOnboardBinding  {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.vpOnboard, 1);
        viewIdMap.put(R.id.dotsIndicator, 2);
        viewIdMap.put(R.id.flContainerAds, 3);
    }


    public FragmentOnboardBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private FragmentOnboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the dot indicator first, so slot 2 comes before slot 1.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 must be a ConstraintLayout for the cast just above to pass.
        setRootTag(root);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A binding pass only clears the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
