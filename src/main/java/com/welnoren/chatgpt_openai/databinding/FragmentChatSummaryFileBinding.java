/*
 * Abstract data-binding holder for the fragment_chat_summary_file layout. It exposes the layout's
 * identified views as public final fields and holds a slot for a HomeViewModel layout variable. A
 * concrete subclass resolves the views from the inflated tree and passes them through the
 * constructor. inflate and bind create or wrap that tree through the default binding component.
 * The binding registers one observable local field with the base class.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentChatSummaryFileBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the layout variable. The constructor never assigns it, so it stays null until set from
   * outside.
   */
  public HomeViewModel mHomeViewModel;

  /**
   * Parameter order differs from the field declaration order; for example, countTextView comes
   * before animationView. A subclass must therefore follow this signature, not the field list.
   * Many parameters are TextViews, so a misplaced one compiles and binds the wrong view.
   */
  public FragmentChatSummaryFileBinding(Object _bindingComponent, View _root,
      TextView countTextView, LottieAnimationView animationView, AppCompatImageView iconImageView,
      TextView labelTextView, TextInputEditText inputEditText, TextView statusTextView,
      RelativeLayout actionLayout, LinearLayoutCompat toolbarLayout, TextView subtitleTextView,
      RecyclerView recyclerView, TextView footerTextView, ConstraintLayout bottomLayout,
      LinearLayout linearLayout, NestedScrollView scrollView, TextView hintTextView,
      ConstraintLayout contentLayout, TextView titleTextView) {
    // The 1 reserves one observable local field slot in ViewDataBinding for this binding to track.
    super(_bindingComponent, _root, 1);
    this.animationView = animationView;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.countTextView = countTextView;
    this.contentLayout = contentLayout;
    this.iconImageView = iconImageView;
    this.inputEditText = inputEditText;
    this.labelTextView = labelTextView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusTextView = statusTextView;
    this.subtitleTextView = subtitleTextView;
    this.toolbarLayout = toolbarLayout;
    this.footerTextView = footerTextView;
    this.hintTextView = hintTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentChatSummaryFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentChatSummaryFileBinding>inflateInternal(inflater, R.layout.fragment_chat_summary_file, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatSummaryFileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_chat_summary_file, passing the layout id so the
    // runtime can match the view's layout tag.
    return (FragmentChatSummaryFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_summary_file);
  }
}
