/*
 * Holds typed references to the main fragment layout's ad banner, floating bottom bar and page
 * pager. They are created through bind on an existing view or inflate on a fresh one, and both
 * call the library with the default component and this layout's id, then cast the result to this
 * type.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welnoren.chatgpt_openai.base.widget.BottomBarFloating;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public abstract class FragmentMainBinding extends ViewDataBinding {

  public final IkmWidgetAdView adBanner;

  public final BottomBarFloating bottomBar;

  public final ViewPager2 viewPager;

  public FragmentMainBinding(Object bindingComponent, View root,
      IkmWidgetAdView adBanner, BottomBarFloating bottomBar, ViewPager2 viewPager) {
    // Zero observable fields are registered with the base class.
    super(bindingComponent, root, 0);
    this.adBanner = adBanner;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  public static FragmentMainBinding bind(View view) {
    return (FragmentMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds its root.
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
