/*
 * Abstract data-binding holder for the fragment_chat_box_with_stream_chat layout. It publishes the
 * layout's identified views, including a DetailImageView and two included-layout bindings, as
 * public final fields. A concrete subclass resolves every reference from the inflated tree and
 * passes it through the constructor, which stores each one exactly once. The static inflate
 * creates a new tree from the layout resource, and bind attaches to an existing one. Both use the
 * default binding component, and neither carries observable variables.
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
import com.welnoren.chatgpt_openai.feature.chat.widget.DetailImageView;
import com.welnoren.chatgpt_openai.feature.chat.widget.LayoutBottomBoxChat;
import com.chatbot.ai.aichat.openaibot.chat.R;

public abstract class FragmentChatBoxWithStreamChatBinding extends ViewDataBinding {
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
  public final DetailImageView diDetailImageView;

  @NonNull
  public final FrameLayout flContainerAds;

  @NonNull
  public final NestedScrollView fmChatScrollView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivNewChat;

  @NonNull
  public final AppCompatImageView ivTitle;

  /**
   * This is the binding of an included layout, not a view. It is null when the include's root was
   * not found in the inflated tree, so check it before use.
   */
  @Nullable
  public final LayoutModelGptBinding lModel;

  @NonNull
  public final LayoutBottomBoxChat layoutBottom;

  /**
   * Like lModel, this include binding may be null if its view is missing from the tree.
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
   * Arguments are assigned in the order given, so the subclass must pass them in exactly this
   * order. Several image and text views share a type, so a misordered argument still compiles but
   * binds the wrong view.
   */
  public FragmentChatBoxWithStreamChatBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBackSelectLanguage, AppCompatTextView btnDone,
      RecyclerView chatFmRcv, ConstraintLayout rootLayout, ControlVoiceView cvControlVoice,
      DetailImageView diDetailImageView, FrameLayout flContainerAds, NestedScrollView fmChatScrollView,
      AppCompatImageView imgBack, AppCompatImageView ivNewChat, AppCompatImageView ivTitle,
      LayoutModelGptBinding lModel, LayoutBottomBoxChat layoutBottom,
      ItemSuggestChatQuestionBinding layoutSuggestQuestion, LinearLayoutCompat llContainerAds,
      ConstraintLayout llnIntro, RelativeLayout llnSelectVoice, RecyclerView rvSuggestionQuestion,
      RecyclerView selectRcl, AppCompatTextView tvDescription, AppCompatTextView tvPremium,
      AppCompatTextView tvStopAnimateText, AppCompatTextView tvTitle) {
    // The trailing 0 is the count of observable local fields registered with ViewDataBinding; this
    // layout has none.
    super(_bindingComponent, _root, 0);
    this.btnBackSelectLanguage = btnBackSelectLanguage;
    this.btnDone = btnDone;
    this.chatFmRcv = chatFmRcv;
    this.rootLayout = rootLayout;
    this.cvControlVoice = cvControlVoice;
    this.diDetailImageView = diDetailImageView;
    this.flContainerAds = flContainerAds;
    this.fmChatScrollView = fmChatScrollView;
    this.imgBack = imgBack;
    this.ivNewChat = ivNewChat;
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
  public static FragmentChatBoxWithStreamChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentChatBoxWithStreamChatBinding>inflateInternal(inflater, R.layout.fragment_chat_box_with_stream_chat, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBoxWithStreamChatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_chat_box_with_stream_chat. The layout id lets
    // the runtime check the view's layout tag.
    return (FragmentChatBoxWithStreamChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_box_with_stream_chat);
  }
}
