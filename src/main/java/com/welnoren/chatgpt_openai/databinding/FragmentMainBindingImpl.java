/*
 * Connects the main fragment layout's found views to the parent binding's three fields. The static
 * table gives the pager, bottom bar and ad banner slots 1 to 3, and the constructor casts them and
 * hands them up in the parent's parameter order. It then tags the root and flags a rebind. A
 * single long, changed only under this object's lock, tracks pending work.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.mainFragment_viewPager, 1);
        viewIdMap.put(R.id.mainFragment_bottomBar, 2);
        viewIdMap.put(R.id.adsViewBanner, 3);
    }


    public FragmentMainBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: three children plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse here, with the banner in slot 3 first, to match the parent's
        // parameter order.
        super(bindingComponent, root
            , (com.dortalor.android.sdk.widgets.IkmWidgetAdView) bindings[3]
            , (com.welnoren.chatgpt_openai.base.widget.BottomBarFloating) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets later lookups on this root view find this binding; slot 0 must be a
        // ConstraintLayout for the cast just above to pass.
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
            // Zeroing the flag is all a binding pass does, as no values flow into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
