/*
 * Holds the two views of the right-hand chat row: its message text and an image. inflate builds a
 * new row from R.layout.chat_item_list_right, and bind wraps a view already inflated from that
 * layout. Each uses the default binding component, and the concrete subclass fills the fields from
 * the mapped view array.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;

/** Binding for R.layout.chat_item_list_right (written in data binding's generated shape). */
public abstract class ChatItemListRightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatItemListRightText;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The concrete subclass passes 0 for _localFieldCount, since the row observes no fields.
   */
  protected ChatItemListRightBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView chatItemListRightText, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatItemListRightText = chatItemListRightText;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ChatItemListRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ChatItemListRightBinding>inflateInternal(inflater, R.layout.chat_item_list_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets layout params only once it is added.
    return ViewDataBinding.<ChatItemListRightBinding>inflateInternal(inflater, R.layout.chat_item_list_right, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from chat_item_list_right.
   */
  public static ChatItemListRightBinding bind(@NonNull View view) {
    return (ChatItemListRightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_list_right);
  }
}
