/*
 * Binds the gallery fragment layout's views to the typed fields of its parent binding class. A
 * static id-to-slot table tells the library's tree walk where to put each view it finds. The
 * private constructor then casts each slot to its widget type and hands it up, clears the root's
 * tag, tags the root with this binding and marks it dirty. Dirty state is one long guarded by this
 * object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentListGallaryBindingImpl extends FragmentListGallaryBinding  {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root, so
     * the 12 entries use slots 1 to 12.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.llnViewContainer, 1);
        viewIdMap.put(R.id.galleryFm_tvTitle, 2);
        viewIdMap.put(R.id.galleryFm_rcl, 3);
        viewIdMap.put(R.id.galleryFm_noImage, 4);
        viewIdMap.put(R.id.galleryFm_btnUpload, 5);
        viewIdMap.put(R.id.galleryFm_toastView, 6);
        viewIdMap.put(R.id.flContainerAds, 7);
        viewIdMap.put(R.id.summaryFm_showLoadingView, 8);
        viewIdMap.put(R.id.summaryFm_loading, 9);
        viewIdMap.put(R.id.summaryFm_titleLoading, 10);
        viewIdMap.put(R.id.gralleryFm_llnError, 11);
        viewIdMap.put(R.id.summaryFm_btnPremium, 12);
    }


    public FragmentListGallaryBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 13 is the highest slot, 12, plus one; a view found with the id
        // galleryFm_rcl, which has slot 3, lands at bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private FragmentListGallaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not by slot number, so
        // bindings[7] goes first; a view of another type in a slot throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.welnoren.chatgpt_openai.base.customview.ToastView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it; the cast of
        // slot 0 just above requires the root to be a RelativeLayout.
        setRootTag(root);
        // Runs after the field initializer has set every bit of the dirty flag, narrowing it to 1
        // and scheduling a rebind.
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
            // Any nonzero value counts as pending, such as the initial all-ones pattern or the 1
            // from invalidateAll.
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
            // Clearing to zero is the whole binding pass, since no values are pushed into views;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
