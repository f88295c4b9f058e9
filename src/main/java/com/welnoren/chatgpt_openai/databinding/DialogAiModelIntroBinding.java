/*
 * Gives typed access to the views of the model-intro dialog and creates instances of its binding.
 * Both inflate overloads hand the layout id to data binding's inflater, which builds the concrete
 * subclass, and bind wraps a root that is already inflated. The subclass finds the views and
 * passes them to the protected constructor, which only stores them.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;

/** Binding for R.layout.dialog_ai_model_intro (written in data binding's generated shape). */
public abstract class DialogAiModelIntroBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final AppCompatTextView btLater;

  @NonNull
  public final AppCompatTextView btTryItNow;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views in this parameter order, not in its slot order, and
   * _localFieldCount goes straight to the base class.
   */
  protected DialogAiModelIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bgLayout, AppCompatTextView btLater, AppCompatTextView btTryItNow, AppCompatImageView ivLogo, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.btLater = btLater;
    this.btTryItNow = btTryItNow;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAiModelIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAiModelIntroBinding>inflateInternal(inflater, R.layout.dialog_ai_model_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and false, the root is left unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogAiModelIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogAiModelIntroBinding>inflateInternal(inflater, R.layout.dialog_ai_model_intro, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view that is the root of this layout.
   */
  public static DialogAiModelIntroBinding bind(@NonNull View view) {
    return (DialogAiModelIntroBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ai_model_intro);
  }
}
