/*
 * Gives the first onboarding page typed access to its title text and four image views, set once in
 * the constructor. It offers bind for a view already inflated from this layout and inflate for a
 * new one. Both go through the default component and this layout's id and cast the library's
 * result to this type.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;

public abstract class FragmentOnboardFirstBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public FragmentOnboardFirstBinding(Object bindingComponent, View root,
      AppCompatTextView titleText, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour) {
    // Zero observable fields are registered with the base class.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
  }

  public static FragmentOnboardFirstBinding bind(View view) {
    return (FragmentOnboardFirstBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboard_first);
  }

  public static FragmentOnboardFirstBinding inflate(LayoutInflater inflater) {
    // The inflated view is detached; the caller adds it to a parent.
    return (FragmentOnboardFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_first, null, false, DataBindingUtil.getDefaultComponent());
  }
}
