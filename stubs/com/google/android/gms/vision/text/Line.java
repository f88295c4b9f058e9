// Stand-in for Google Play services Vision's com.google.android.gms.vision.text.Line (not served here):
// a line of recognized text, made of elements.
package com.google.android.gms.vision.text;

import java.util.ArrayList;
import java.util.List;

public class Line implements Text {
    private final List<? extends Text> components;

    public Line(List<? extends Text> components) {
        this.components = components != null ? components : new ArrayList<Text>();
    }

    @Override
    public List<? extends Text> getComponents() {
        return this.components;
    }
}
