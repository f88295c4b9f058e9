package app.ui.util;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Emphasis (kind 0, italic) or strong emphasis (any other kind, bold). */
public class TextStyleSpan extends StyleSpan {
    public TextStyleSpan(int kind) {
        super(kind == 0 ? Typeface.ITALIC : Typeface.BOLD);
    }
}
