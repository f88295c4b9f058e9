/*
 * Exposes the style-list screen's two ad views, header, list, done text and root as typed fields.
 * An instance comes either from binding an inflated view or from inflating the layout with the
 * default component. The two ad fields share one type, so only their order in the constructor
 * tells the banner from the native view.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.chatgpt_openai.base.widget.header.BaseHeaderView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public abstract class FragmentMoreStyleArtBinding extends ViewDataBinding {

  public final IkmWidgetAdView adBanner;

  public final IkmWidgetAdView adNative;

  public final BaseHeaderView header;

  public final RecyclerView recyclerView;

  public final TextView doneText;

  public final ConstraintLayout root;

  public FragmentMoreStyleArtBinding(Object bindingComponent, View view,
      IkmWidgetAdView adBanner, IkmWidgetAdView adNative, BaseHeaderView header,
      RecyclerView recyclerView, TextView doneText, ConstraintLayout root) {
    // No observable fields, so the base class sets up no listeners.
    super(bindingComponent, view, 0);
    this.adBanner = adBanner;
    this.adNative = adNative;
    this.header = header;
    this.recyclerView = recyclerView;
    this.doneText = doneText;
    this.root = root;
  }

  public static FragmentMoreStyleArtBinding bind(View view) {
    return (FragmentMoreStyleArtBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_more_style_art);
  }

  public static FragmentMoreStyleArtBinding inflate(LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return (FragmentMoreStyleArtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_style_art, null, false, DataBindingUtil.getDefaultComponent());
  }
}
