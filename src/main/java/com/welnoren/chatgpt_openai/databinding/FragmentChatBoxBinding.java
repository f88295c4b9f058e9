/*
 * Abstract data-binding holder for the fragment_chat_box layout. It exposes the layout's
 * identified views as public final fields, which the constructor fills once from references handed
 * in by a concrete subclass that walks the inflated tree. The static inflate builds a fresh view
 * tree from the layout resource, and bind wraps a tree that already exists. Both go through the
 * default binding component, so the data binding runtime picks the concrete class. The layout
 * declares no observable variables, so after construction these fields are the binding's whole
 * state.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.chatgpt_openai.feature.chat.widget.ControlVoiceView;
import com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat;
import com.chatbot.ai.aichat.openaibot.chat.R;

public abstract class FragmentChatBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBackSelectLanguage;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final RecyclerView chatFmRcv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ControlVoiceView cvControlVoice;

  @NonNull
  public final FrameLayout flContainerAds;

  @NonNull
  public final NestedScrollView fmChatScrollView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivNewChat;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final AppCompatImageView ivTitle;

  /**
   * Binding of an included layout rather than a plain view. The subclass passes null when the
   * include's root is not in the inflated tree, so callers must check it before use.
   */
  @Nullable
  public final LayoutModelGptBinding lModel;

  @NonNull
  public final LayoutBottomBoxChat layoutBottom;

  /**
   * Follows the same include rule as lModel: it is null when the included view was not found in
   * the tree.
   */
  @Nullable
  public final ItemSuggestChatQuestionBinding layoutSuggestQuestion;

  @NonNull
  public final LinearLayoutCompat llContainerAds;

  @NonNull
  public final ConstraintLayout llnIntro;

  @NonNull
  public final RelativeLayout llnSelectVoice;

  @NonNull
  public final RecyclerView rvSuggestionQuestion;

  @NonNull
  public final RecyclerView selectRcl;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPremium;

  @NonNull
  public final AppCompatTextView tvStopAnimateText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each argument is stored unchanged, so the subclass must pass views in exactly this order. Many
   * parameters share a type, so a swapped pair still compiles and silently binds one field to the
   * other's view.
   */
  public FragmentChatBoxBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBackSelectLanguage, AppCompatTextView btnDone, RecyclerView chatFmRcv,
      ConstraintLayout rootLayout, ControlVoiceView cvControlVoice, FrameLayout flContainerAds,
      NestedScrollView fmChatScrollView, AppCompatImageView imgBack, AppCompatImageView ivNewChat,
      AppCompatImageView ivTips, AppCompatImageView ivTitle, LayoutModelGptBinding lModel,
      LayoutBottomBoxChat layoutBottom, ItemSuggestChatQuestionBinding layoutSuggestQuestion,
      LinearLayoutCompat llContainerAds, ConstraintLayout llnIntro,
      RelativeLayout llnSelectVoice, RecyclerView rvSuggestionQuestion, RecyclerView selectRcl,
      AppCompatTextView tvDescription, AppCompatTextView tvPremium,
      AppCompatTextView tvStopAnimateText, AppCompatTextView tvTitle) {
    // The final 0 tells ViewDataBinding how many observable local fields to track, and this layout
    // has none.
    super(_bindingComponent, _root, 0);
    this.btnBackSelectLanguage = btnBackSelectLanguage;
    this.btnDone = btnDone;
    this.chatFmRcv = chatFmRcv;
    this.rootLayout = rootLayout;
    this.cvControlVoice = cvControlVoice;
    this.flContainerAds = flContainerAds;
    this.fmChatScrollView = fmChatScrollView;
    this.imgBack = imgBack;
    this.ivNewChat = ivNewChat;
    this.ivTips = ivTips;
    this.ivTitle = ivTitle;
    this.lModel = lModel;
    this.layoutBottom = layoutBottom;
    this.layoutSuggestQuestion = layoutSuggestQuestion;
    this.llContainerAds = llContainerAds;
    this.llnIntro = llnIntro;
    this.llnSelectVoice = llnSelectVoice;
    this.rvSuggestionQuestion = rvSuggestionQuestion;
    this.selectRcl = selectRcl;
    this.tvDescription = tvDescription;
    this.tvPremium = tvPremium;
    this.tvStopAnimateText = tvStopAnimateText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentChatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentChatBoxBinding>inflateInternal(inflater, R.layout.fragment_chat_box, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBoxBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from fragment_chat_box. The layout id is
    // passed so the runtime can match it against the view's layout tag.
    return (FragmentChatBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_box);
  }
}
