package app.ui.util;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;

/** The material TextInputLayout, with its end icon view reachable by the end-icon delegates. */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public TextInputLayout(Context context) {
        super(context);
    }

    public CheckableImageButton getEndIconView() {
        return findViewById(com.google.android.material.R.id.text_input_end_icon);
    }
}
