/*
 * Gives typed access to a suggested-question row whose only view is a text view, and creates its
 * binding. inflate runs data binding's inflater and returns the concrete subclass, and bind wraps
 * an already inflated row.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;

/** Binding for R.layout.item_suggest_chat_question (written in data binding's generated shape). */
public abstract class ItemSuggestChatQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * tvQuestion is the row's root view itself, so the subclass passes slot 0.
   */
  protected ItemSuggestChatQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemSuggestChatQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSuggestChatQuestionBinding>inflateInternal(inflater, R.layout.item_suggest_chat_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The row comes back with no parent and no parent layout params, and adding it to a list or
   * container is left to the caller.
   */
  @NonNull
  public static ItemSuggestChatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSuggestChatQuestionBinding>inflateInternal(inflater, R.layout.item_suggest_chat_question, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this row layout.
   */
  public static ItemSuggestChatQuestionBinding bind(@NonNull View view) {
    return (ItemSuggestChatQuestionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_suggest_chat_question);
  }
}
