// Stand-in for Google Play services Vision's com.google.android.gms.vision.text.Element (not served here):
// a word of recognized text.
package com.google.android.gms.vision.text;

import java.util.ArrayList;
import java.util.List;

public class Element implements Text {
    private final List<? extends Text> components;

    public Element(List<? extends Text> components) {
        this.components = components != null ? components : new ArrayList<Text>();
    }

    @Override
    public List<? extends Text> getComponents() {
        return this.components;
    }
}
