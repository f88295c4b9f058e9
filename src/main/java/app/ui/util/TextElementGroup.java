package app.ui.util;

import com.google.android.gms.vision.text.Element;

/** A leaf of the OCR text tree: one recognized word. */
public class TextElementGroup extends TextGroupBase {
    public TextElementGroup(Element element) {
        super(element);
    }
}
