package app.ui.util;

import com.google.android.gms.vision.text.Text;

/** A node of the OCR text tree, made from one piece of recognized text. */
public class TextGroupBase {
    public final Text text;

    public TextGroupBase(Text text) {
        this.text = text;
    }
}
