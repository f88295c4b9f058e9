/*
 * Links the text-recognition layout to its parent binding. The id table gives eight children slots
 * 1 to 8, and the tree walk fills a nine-slot array with the root at 0. The constructor casts
 * eight slots into fields while type-checking the download animation in slot 8, then tags the root
 * and flags a rebind. The flag is one long, read and written under this object's lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentOcrResultBindingImpl extends FragmentOcrResultBinding  {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fmOcr_tvTitle, 1);
        viewIdMap.put(R.id.fmOcr_image, 2);
        viewIdMap.put(R.id.fmOcr_llnResult, 3);
        viewIdMap.put(R.id.fmOcr_resultImage, 4);
        viewIdMap.put(R.id.fmOcr_resultText, 5);
        viewIdMap.put(R.id.fmOcr_btnRecognize, 6);
        viewIdMap.put(R.id.fmOcr_loading, 7);
        viewIdMap.put(R.id.fmResultArtLatDownloaded, 8);
    }


    public FragmentOcrResultBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots, the highest index 8 plus one; fmOcr_resultText in slot 5 becomes resultText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private FragmentOcrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, must be a ConstraintLayout, as must slot 3; a layout with other types
        // there fails here with ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (com.welnoren.chatgpt_openai.base.customview.CropImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // view without a binding field is still type-checked
        LottieAnimationView downloadAnimation = (LottieAnimationView) bindings[8];
        // Drops the root's tag before marking the root with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // The flag holds all ones from its initializer until this sets it to 1.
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
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
