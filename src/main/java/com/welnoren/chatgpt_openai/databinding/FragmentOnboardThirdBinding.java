/*
 * Stores four view references given by the subclass, which looks them up from the inflated root,
 * and passes zero observed local fields to the base class.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the "happy users" onboarding page: three images and the "Get started" text.
 */
public abstract class FragmentOnboardThirdBinding extends ViewDataBinding {

  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final AppCompatImageView imageThird;

  public final TextView getStartedText;

  /**
   * Parameters follow slot order 1 to 4 of the subclass's viewIdMap.
   */
  public FragmentOnboardThirdBinding(Object bindingComponent, View root,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird,
      TextView getStartedText) {
    super(bindingComponent, root, 0);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.getStartedText = getStartedText;
  }
}
