// Stand-in for Google Play services Vision's com.google.android.gms.vision.text.Element (not served here):
// a word of recognized text.
package com.google.android.gms.vision.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real Element, this one carries no bounding box or corner points.
 */
public class Element implements Text {
    private final List<? extends Text> components;
    private final String value;

    public Element(List<? extends Text> components) {
        this(components, null);
    }

    public Element(List<? extends Text> components, String value) {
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
