package app.ui.util;

import android.util.Log;

import com.google.android.gms.vision.text.Element;
import com.google.android.gms.vision.text.Line;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

import java.util.ArrayList;

/**
 * Builds a tree from OCR text. A Line yields its Elements; a TextBlock yields its Lines, each
 * expanded in turn.
 */
public final class TextLineGroup extends TextGroupBase {

    // Element groups for a line, line groups for a text block.
    public final ArrayList elements = new ArrayList();

    // Gets the group from a line.
    public TextLineGroup(Line line) {
        super(line);
        // Components of any other type are logged and skipped, so elements can be shorter than
        // getComponents().
        for (Text component : line.getComponents()) {
            if (component instanceof Element) {
                elements.add(new TextElementGroup((Element) component));
            } else {
                Log.e("Text", "A subcomponent of line is should be an element!");
            }
        }
    }

    // Gets the group from a text block.
    public TextLineGroup(TextBlock textBlock) {
        super(textBlock);
        for (Text component : textBlock.getComponents()) {
            if (component instanceof Line) {
                // Here elements holds TextLineGroup entries, while the Line constructor fills it
                // with TextElementGroup, so readers must check the type.
                elements.add(new TextLineGroup((Line) component));
            } else {
                Log.e("Text", "A subcomponent of textblock is should be a line!");
            }
        }
    }
}
