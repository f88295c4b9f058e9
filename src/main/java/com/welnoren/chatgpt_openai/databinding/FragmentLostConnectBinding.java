/*
 * Gives the lost-connection layout a typed handle holding its root and two text views. It is built
 * either by binding an already inflated view or by inflating the layout fresh, and both paths go
 * through the library's default component and this layout's id.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;

public abstract class FragmentLostConnectBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final TextView cancelText;

  public final TextView submitText;

  public FragmentLostConnectBinding(Object bindingComponent, View view,
      ConstraintLayout root, TextView cancelText, TextView submitText) {
    // The zero tells the base class there are no observable fields to watch.
    super(bindingComponent, view, 0);
    this.root = root;
    this.cancelText = cancelText;
    this.submitText = submitText;
  }

  public static FragmentLostConnectBinding bind(View view) {
    return (FragmentLostConnectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lost_connect);
  }

  public static FragmentLostConnectBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return (FragmentLostConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lost_connect, null, false, DataBindingUtil.getDefaultComponent());
  }
}
