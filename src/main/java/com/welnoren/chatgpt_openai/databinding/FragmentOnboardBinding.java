/*
 * Holds the onboarding screen's dot indicator, ad container and pager as typed fields. They are
 * produced by bind on an existing view or by inflate, each routed through the default component
 * and this layout's id, with the result cast to this type.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.chatbot.ai.aichat.openaibot.chat.R;

public abstract class FragmentOnboardBinding extends ViewDataBinding {

  public final AppCompatImageView dotsIndicator;

  public final FrameLayout adContainer;

  public final ViewPager2 viewPager;

  public FragmentOnboardBinding(Object bindingComponent, View root,
      AppCompatImageView dotsIndicator, FrameLayout adContainer, ViewPager2 viewPager) {
    // Zero observable fields for the base class to watch.
    super(bindingComponent, root, 0);
    this.dotsIndicator = dotsIndicator;
    this.adContainer = adContainer;
    this.viewPager = viewPager;
  }

  public static FragmentOnboardBinding bind(View view) {
    return (FragmentOnboardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboard);
  }

  public static FragmentOnboardBinding inflate(LayoutInflater inflater) {
    // The inflated root has no parent and is not attached.
    return (FragmentOnboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard, null, false, DataBindingUtil.getDefaultComponent());
  }
}
