package app.ui.util;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/** Emoji support of a text view; androidx.emoji2's helper does the work. */
public class TextViewEmojiSupport {
    public final EmojiTextViewHelper helper;

    public TextViewEmojiSupport(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }
}
