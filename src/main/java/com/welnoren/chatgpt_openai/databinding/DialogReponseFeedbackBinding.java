/*
 * Gives typed access to the feedback dialog's title, yes and no buttons and root layout, and
 * creates its binding. inflate goes through data binding's inflater, which returns the concrete
 * subclass, and bind wraps an already inflated root. The subclass resolves the four views and
 * hands them to the protected constructor.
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

/** Binding for R.layout.dialog_reponse_feedback (written in data binding's generated shape). */
public abstract class DialogReponseFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * rootLayout is the layout's root view itself, passed in beside the three children.
   */
  protected DialogReponseFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnNo, AppCompatTextView btnYes, LinearLayoutCompat rootLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot adds the result to root, and a non-null root also supplies layout params for the
   * result.
   */
  @NonNull
  public static DialogReponseFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogReponseFeedbackBinding>inflateInternal(inflater, R.layout.dialog_reponse_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReponseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogReponseFeedbackBinding>inflateInternal(inflater, R.layout.dialog_reponse_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be this layout's root.
   */
  public static DialogReponseFeedbackBinding bind(@NonNull View view) {
    return (DialogReponseFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reponse_feedback);
  }
}
