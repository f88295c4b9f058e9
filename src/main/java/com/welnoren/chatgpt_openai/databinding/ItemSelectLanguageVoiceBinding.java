/*
 * Gives typed access to a language-list row made of a radio image and a country label, and creates
 * its binding. inflate runs data binding's inflater for the row layout and returns the concrete
 * subclass, while bind wraps an already inflated row. Either way the subclass finds both views and
 * passes them to the protected constructor.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatbot.ai.aichat.openaibot.chat.R;

/** Binding for R.layout.item_select_language_voice (written in data binding's generated shape). */
public abstract class ItemSelectLanguageVoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRadio;

  @NonNull
  public final AppCompatTextView tvCountry;

  /**
   * imgRadio and tvCountry arrive as slots 1 and 2 of the subclass's lookup.
   */
  protected ItemSelectLanguageVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgRadio, AppCompatTextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRadio = imgRadio;
    this.tvCountry = tvCountry;
  }

  /**
   * A non-null parent with attachToRoot false gives the result layout params without adding it to
   * the parent.
   */
  @NonNull
  public static ItemSelectLanguageVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectLanguageVoiceBinding>inflateInternal(inflater, R.layout.item_select_language_voice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLanguageVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSelectLanguageVoiceBinding>inflateInternal(inflater, R.layout.item_select_language_voice, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectLanguageVoiceBinding bind(@NonNull View view) {
    return (ItemSelectLanguageVoiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_language_voice);
  }
}
