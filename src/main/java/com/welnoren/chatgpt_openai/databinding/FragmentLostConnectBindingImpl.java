/*
 * Fills the lost-connection binding from its inflated layout. The id table places five child views
 * in slots 1 to 5, with the root at slot 0. The constructor casts slots 0, 4 and 5 into the
 * parent's fields and type-checks the rest, then tags the root and marks itself dirty. Dirty state
 * is one long under this object's lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentLostConnectBindingImpl extends FragmentLostConnectBinding  {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fmLostInternet_imgExit, 1);
        viewIdMap.put(R.id.fmLostInternet_tvTitle, 2);
        viewIdMap.put(R.id.fmLostInternet_tvDes, 3);
        viewIdMap.put(R.id.fmLostInternet_tvCancel, 4);
        viewIdMap.put(R.id.fmLostInternet_tvSubmit, 5);
    }


    public FragmentLostConnectBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots, the highest index 5 plus one; fmLostInternet_tvSubmit, in slot 5, becomes
        // submitText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private FragmentLostConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // views without a binding field are still type-checked
        LottieAnimationView exitImage = (LottieAnimationView) bindings[1];
        TextView descriptionText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        // Clears any tag left on the root before tagging it with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules a rebind.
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
            // True from construction until executeBindings first runs and zeroes the flag.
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
            // Only resets the flag; no view values are set in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
