/*
 * Gives typed access to the bottom chat box, made of an add-image icon, a send icon and the prompt
 * input field, along with factories for its binding. inflate hands R.layout.layout_bottom_chat_box
 * to data binding's inflater, which returns the concrete subclass, and bind wraps an already
 * inflated root. That subclass resolves the three views and passes them to the protected
 * constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;

/** Binding for R.layout.layout_bottom_chat_box (written in data binding's generated shape). */
public abstract class LayoutBottomChatBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatEditText promptInput;

  /**
   * Only stores the three references, and the base class receives _localFieldCount unchanged.
   */
  protected LayoutBottomChatBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAddImage, AppCompatImageView ivSend, AppCompatEditText promptInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImage = ivAddImage;
    this.ivSend = ivSend;
    this.promptInput = promptInput;
  }

  /**
   * Passing true for attachToRoot adds the box to root directly.
   */
  @NonNull
  public static LayoutBottomChatBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutBottomChatBoxBinding>inflateInternal(inflater, R.layout.layout_bottom_chat_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomChatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutBottomChatBoxBinding>inflateInternal(inflater, R.layout.layout_bottom_chat_box, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is this layout's root.
   */
  public static LayoutBottomChatBoxBinding bind(@NonNull View view) {
    return (LayoutBottomChatBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bottom_chat_box);
  }
}
