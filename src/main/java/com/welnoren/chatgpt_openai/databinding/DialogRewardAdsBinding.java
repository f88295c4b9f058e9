/*
 * Gives typed access to the reward-ad dialog's title, watch and close buttons and root layout,
 * plus factories for its binding. Each factory names R.layout.dialog_reward_ads, and data binding
 * maps that id to the concrete subclass. The subclass resolves the four views and hands them to
 * the protected constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;

/** Binding for R.layout.dialog_reward_ads (written in data binding's generated shape). */
public abstract class DialogRewardAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnWatchAds;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters run alphabetically, and the subclass reorders its slots to match.
   */
  protected DialogRewardAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnClose, AppCompatTextView btnWatchAds, LinearLayoutCompat rootLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWatchAds = btnWatchAds;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRewardAdsBinding>inflateInternal(inflater, R.layout.dialog_reward_ads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is returned detached, with no layout params from a parent.
   */
  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogRewardAdsBinding>inflateInternal(inflater, R.layout.dialog_reward_ads, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  public static DialogRewardAdsBinding bind(@NonNull View view) {
    return (DialogRewardAdsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward_ads);
  }
}
