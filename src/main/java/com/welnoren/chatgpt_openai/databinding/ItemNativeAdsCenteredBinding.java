package com.welnoren.chatgpt_openai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

/** Typed access to the centred native-ad item: its ad view. */
public abstract class ItemNativeAdsCenteredBinding extends ViewDataBinding {

  public final IkmWidgetAdView adsNative;

  public ItemNativeAdsCenteredBinding(Object bindingComponent, View view, IkmWidgetAdView adsNative) {
    super(bindingComponent, view, 0);
    this.adsNative = adsNative;
  }
}
