/*
 * Declares the layout_model_gpt binding with its one id'd view, tvModel, and the static ways to
 * get an instance. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view that
 * is already inflated.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;

/** Binding for R.layout.layout_model_gpt (written in data binding's generated shape). */
public abstract class LayoutModelGptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvModel;

  protected LayoutModelGptBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModel = tvModel;
  }

  @NonNull
  public static LayoutModelGptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding comes from inflating R.layout.layout_model_gpt into root, attached only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutModelGptBinding>inflateInternal(inflater, R.layout.layout_model_gpt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutModelGptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller adds the view itself.
    return ViewDataBinding.<LayoutModelGptBinding>inflateInternal(inflater, R.layout.layout_model_gpt, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutModelGptBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_model_gpt so the layout id matches its
    // binding.
    return (LayoutModelGptBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_model_gpt);
  }
}
