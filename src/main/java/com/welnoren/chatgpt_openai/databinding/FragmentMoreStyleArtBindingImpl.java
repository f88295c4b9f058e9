/*
 * Builds the style-list binding from an inflated layout. The id table spreads six children over
 * slots 1 to 6, and the tree walk fills a seven-slot array with the root at 0. The constructor
 * casts six slots into parent fields and type-checks the ads container in slot 4, then tags the
 * root and marks itself dirty. The lone dirty flag is read and written only while holding this
 * object's lock.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentMoreStyleArtBindingImpl extends FragmentMoreStyleArtBinding  {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fmMoreStyleArtHeader, 1);
        viewIdMap.put(R.id.fmMoreStyleArtRcv, 2);
        viewIdMap.put(R.id.fmMoreStyleArtTvDone, 3);
        viewIdMap.put(R.id.llnAdsView, 4);
        viewIdMap.put(R.id.adsViewNative, 5);
        viewIdMap.put(R.id.adsViewBanner, 6);
    }


    public FragmentMoreStyleArtBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the highest index 6 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private FragmentMoreStyleArtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adsViewBanner at slot 6 and adsViewNative at slot 5 go to the first and second ad
        // parameters; swapping them would still compile and cast, as both are the same widget
        // type.
        super(bindingComponent, root
            , (com.dortalor.android.sdk.widgets.IkmWidgetAdView) bindings[6]
            , (com.dortalor.android.sdk.widgets.IkmWidgetAdView) bindings[5]
            , (com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // view without a binding field is still type-checked
        LinearLayout adsContainer = (LinearLayout) bindings[4];
        // The root tag is cleared and then set to this binding, so later bind calls on the root
        // reuse this instance.
        this.root.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 1 and asks for a rebind.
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
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
