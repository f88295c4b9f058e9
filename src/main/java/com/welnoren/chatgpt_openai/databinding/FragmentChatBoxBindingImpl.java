/*
 * Concrete binding for fragment_chat_box. The constructor walks the inflated tree into a slot
 * array, casts each slot into the matching base-class field, clears the lookup tags it used and
 * schedules a first pass. The layout has no variables or observable fields, so the rebind cycle
 * only sets and clears a dirty flag and never touches a view.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentChatBoxBindingImpl extends FragmentChatBoxBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed because
     * those views are located through their binding tags instead of by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lModel, 3);
        sViewsWithIds.put(R.id.layoutSuggestQuestion, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.tvPremium, 6);
        sViewsWithIds.put(R.id.ivNewChat, 7);
        sViewsWithIds.put(R.id.chatFmContainer, 8);
        sViewsWithIds.put(R.id.fmChatScrollView, 9);
        sViewsWithIds.put(R.id.chatFm_rcv, 10);
        sViewsWithIds.put(R.id.llnIntro, 11);
        sViewsWithIds.put(R.id.ivTitle, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvDescription, 14);
        sViewsWithIds.put(R.id.ivTips, 15);
        sViewsWithIds.put(R.id.rvSuggestionQuestion, 16);
        sViewsWithIds.put(R.id.tvStopAnimateText, 17);
        sViewsWithIds.put(R.id.layoutBottom, 18);
        sViewsWithIds.put(R.id.cvControlVoice, 19);
        sViewsWithIds.put(R.id.llContainerAds, 20);
        sViewsWithIds.put(R.id.flContainerAds, 21);
        sViewsWithIds.put(R.id.llnSelectVoice, 22);
        sViewsWithIds.put(R.id.btnBackSelectLanguage, 23);
        sViewsWithIds.put(R.id.textTitleChangeLanguage, 24);
        sViewsWithIds.put(R.id.tvAllLanguage, 25);
        sViewsWithIds.put(R.id.select_rcl, 26);
        sViewsWithIds.put(R.id.btnDone, 27);
    }

    public FragmentChatBoxBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 28 is the highest slot used, 27 for btnDone, plus one. It must grow if
        // sViewsWithIds gains a higher index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentChatBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that sViewsWithIds assigned to that view's id; for example,
        // btnBackSelectLanguage maps to 23, so it comes from bindings[23]. Slot 0 is the root.
        // Slots 3 and 4 hold the roots of included layouts, which are wrapped in their own binding
        // only when present and otherwise passed as null.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , bindings[3] != null ? com.welnoren.chatgpt_openai.databinding.LayoutModelGptBinding.bind((android.view.View) bindings[3]) : null
            , (com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat) bindings[18]
            , bindings[4] != null ? com.welnoren.chatgpt_openai.databinding.ItemSuggestChatQuestionBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the binding tags on the root and on the two tagged LinearLayoutCompat views in
        // slots 1 and 2 once they have been located, leaving those tags free.
        this.rootLayout.setTag(null);
        LinearLayoutCompat view1 = (LinearLayoutCompat) bindings[1];
        view1.setTag(null);
        LinearLayoutCompat view2 = (LinearLayoutCompat) bindings[2];
        view2.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because only invalidate-all can dirty this binding. It
                // replaces the field's all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to run executeBindings later rather than binding immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so nothing is stored, and the call reports every id as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so a change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass consists only of clearing the dirty
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
