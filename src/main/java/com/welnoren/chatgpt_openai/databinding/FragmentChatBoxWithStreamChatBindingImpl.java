/*
 * Concrete binding for fragment_chat_box_with_stream_chat. Construction collects the tree's views
 * into an indexed array, hands each one to the base class with its cast, wipes the tags used to
 * find them and schedules a first pass. Since the layout carries no variables or observable
 * fields, invalidation and execution merely toggle a dirty flag without updating any view.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chatbot.ai.aichat.openaibot.chat.R;

public class FragmentChatBoxWithStreamChatBindingImpl extends FragmentChatBoxWithStreamChatBinding  {

    /**
     * Gives each view id a slot index in the bindings array. Slots 0 to 2 stay out of this table
     * because those views are found through their binding tags.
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
        sViewsWithIds.put(R.id.rvSuggestionQuestion, 15);
        sViewsWithIds.put(R.id.tvStopAnimateText, 16);
        sViewsWithIds.put(R.id.layoutBottom, 17);
        sViewsWithIds.put(R.id.cvControlVoice, 18);
        sViewsWithIds.put(R.id.diDetailImageView, 19);
        sViewsWithIds.put(R.id.llContainerAds, 20);
        sViewsWithIds.put(R.id.flContainerAds, 21);
        sViewsWithIds.put(R.id.llnSelectVoice, 22);
        sViewsWithIds.put(R.id.btnBackSelectLanguage, 23);
        sViewsWithIds.put(R.id.textTitleChangeLanguage, 24);
        sViewsWithIds.put(R.id.tvAllLanguage, 25);
        sViewsWithIds.put(R.id.select_rcl, 26);
        sViewsWithIds.put(R.id.btnDone, 27);
    }

    public FragmentChatBoxWithStreamChatBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 28 equals the largest slot, 27 for btnDone, plus one, so it has to grow if a
        // higher index is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentChatBoxWithStreamChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot mapped to that view's id; for example, cvControlVoice maps
        // to 18 and diDetailImageView to 19. Slot 0 is the root. Slots 3 and 4 contain
        // included-layout roots, which are wrapped by their own binding when present and otherwise
        // become null.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView) bindings[18]
            , (com.welnoren.chatgpt_openai.feature.chat.widget.DetailImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , bindings[3] != null ? com.welnoren.chatgpt_openai.databinding.LayoutModelGptBinding.bind((android.view.View) bindings[3]) : null
            , (com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat) bindings[17]
            , bindings[4] != null ? com.welnoren.chatgpt_openai.databinding.ItemSuggestChatQuestionBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Removes the binding tags from the root and from the two LinearLayoutCompat views in
        // slots 1 and 2 after they have been found.
        this.rootLayout.setTag(null);
        LinearLayoutCompat view1 = (LinearLayoutCompat) bindings[1];
        view1.setTag(null);
        LinearLayoutCompat view2 = (LinearLayoutCompat) bindings[2];
        view2.setTag(null);
        // Attaches this binding to the root view, so looking it up again on that view yields this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because invalidate-all is the only source of dirtiness. It
                // overwrites the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // Defers binding work to a later executeBindings run instead of performing it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, which zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared in the layout, nothing is kept, yet the call returns true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only zeroes the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
