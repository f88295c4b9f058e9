// Stand-in for Google Play services Vision's com.google.android.gms.vision.text.TextBlock (not served here):
// a block of recognized text, made of lines.
package com.google.android.gms.vision.text;

import java.util.ArrayList;
import java.util.List;

public class TextBlock implements Text {
    private final List<? extends Text> components;

    public TextBlock(List<? extends Text> components) {
        this.components = components != null ? components : new ArrayList<Text>();
    }

    @Override
    public List<? extends Text> getComponents() {
        return this.components;
    }
}
