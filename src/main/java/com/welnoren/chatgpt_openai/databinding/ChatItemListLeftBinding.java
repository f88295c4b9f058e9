/*
 * Holds the three views of the left-hand chat row: the message text plus its more and regenerate
 * buttons. The inflate calls build a new row from R.layout.chat_item_list_left, and bind wraps a
 * view already inflated from that layout. Both use the default binding component, and the concrete
 * subclass fills the fields from the mapped view array.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;
import com.welnoren.chatgpt_openai.base.customview.MarkdownTextviewWriting;

/** Binding for R.layout.chat_item_list_left (written in data binding's generated shape). */
public abstract class ChatItemListLeftBinding extends ViewDataBinding {
  @NonNull
  public final MarkdownTextviewWriting chatItemListLeftText;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivRegenerate;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  protected ChatItemListLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, MarkdownTextviewWriting chatItemListLeftText, AppCompatImageView ivMore, AppCompatImageView ivRegenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatItemListLeftText = chatItemListLeftText;
    this.ivMore = ivMore;
    this.ivRegenerate = ivRegenerate;
  }

  @NonNull
  public static ChatItemListLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ChatItemListLeftBinding>inflateInternal(inflater, R.layout.chat_item_list_left, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ChatItemListLeftBinding>inflateInternal(inflater, R.layout.chat_item_list_left, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from chat_item_list_left.
   */
  public static ChatItemListLeftBinding bind(@NonNull View view) {
    return (ChatItemListLeftBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_list_left);
  }
}
