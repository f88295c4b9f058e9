// Stand-in for Google Play services Vision's com.google.android.gms.vision.text.Text (not served here):
// a piece of recognized text and the pieces it is made of.
package com.google.android.gms.vision.text;

import java.util.List;

public interface Text {
    List<? extends Text> getComponents();

    String getValue();
}
