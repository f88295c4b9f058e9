// Stand-in for Google Play services Vision's com.google.android.gms.vision.text.Line (not served here):
// a line of recognized text, made of elements.
package com.google.android.gms.vision.text;

import java.util.ArrayList;
import java.util.List;

public class Line implements Text {
    private final List<? extends Text> components;
    private final String value;

    public Line(List<? extends Text> components) {
        this(components, null);
    }

    public Line(List<? extends Text> components, String value) {
        this.components = components != null ? components : new ArrayList<Text>();
        this.value = value != null ? value : "";
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public List<? extends Text> getComponents() {
        return this.components;
    }
}
