/*
 * Gives the text-recognition result screen typed access to its views as final fields, filled once
 * in the constructor: the crop image, the result image and editable result text, the recognize
 * button, the title, the loading and result containers, and the root. A caller gets an instance
 * either from bind on a view already inflated from this layout or from inflate. Both use the
 * library's default component and cast its result to this type.
 */
package com.welnoren.chatgpt_openai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoren.chatgpt_openai.base.customview.CropImageView;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentOcrResultBinding extends ViewDataBinding {

  public final TextView recognizeButton;

  public final CropImageView imageCrop;

  public final ConstraintLayout root;

  public final ConstraintLayout resultLayout;

  public final LinearLayout loadingLayout;

  public final ShapeableImageView resultImage;

  public final TextInputEditText resultText;

  public final TextView titleText;

  public FragmentOcrResultBinding(Object bindingComponent, View view,
      TextView recognizeButton, CropImageView imageCrop, ConstraintLayout root,
      ConstraintLayout resultLayout, LinearLayout loadingLayout, ShapeableImageView resultImage,
      TextInputEditText resultText, TextView titleText) {
    // The zero means no observable fields are tracked, so field-change callbacks have nothing to
    // report.
    super(bindingComponent, view, 0);
    this.recognizeButton = recognizeButton;
    this.imageCrop = imageCrop;
    this.root = root;
    this.resultLayout = resultLayout;
    this.loadingLayout = loadingLayout;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.titleText = titleText;
  }

  public static FragmentOcrResultBinding bind(View view) {
    return (FragmentOcrResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ocr_result);
  }

  public static FragmentOcrResultBinding inflate(LayoutInflater inflater) {
    // Inflated detached from any parent; the caller must attach the root view.
    return (FragmentOcrResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ocr_result, null, false, DataBindingUtil.getDefaultComponent());
  }
}
