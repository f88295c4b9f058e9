/*
 * Wraps a LaTeX atom with a column specification read from a string of l, c, r and bar characters.
 * It records an alignment code and a count of vertical bars, then builds the wrapped atom's box,
 * aligned within a weight when one is set.
 */
package app.ui.util;

public class ColumnSpecBox extends LatexAtom {
    public final int alignment;
    public int columnCount;
    public final LatexAtom inner;
    public final int minSize;
    public int rowCount;
    public int spanCount;
    public float weight;

    /**
     * minSize is clamped to at least 1. When several letters appear the last one wins, and the
     * alignment stays 2, as for c, if no letter appears at all.
     */
    public ColumnSpecBox(int i, String columnsSpec, LatexAtom atom) {
        this.weight = 0.0f;
        if (i < 1) {
            i = 1;
        }
        this.minSize = i;
        this.inner = atom;
        int length = columnsSpec.length();
        // z stays true until the first column letter, so bars before any letter are skipped
        // without being counted; "||l" leaves spanCount at 0.
        boolean z = true;
        int i2 = 2;
        // 'l', 'c' and 'r' choose the alignment; runs of '|' after a column letter are counted.
        for (int i3 = 0; i3 < length; i3++) {
            char charAt = columnsSpec.charAt(i3);
            if (charAt != '|') {
                if (charAt != 'c') {
                    if (charAt == 'l') {
                        i2 = 0;
                        z = false;
                    } else if (charAt == 'r') {
                        i2 = 1;
                        z = false;
                    }
                } else {
                    i2 = 2;
                    z = false;
                }
            } else {
                // Each run of bars after a letter resets spanCount to that run's length, so
                // "l||c|" ends with 1 and "l||c" ends with 2.
                if (!z) {
                    this.spanCount = 1;
                }
                while (i3 + 1 < length) {
                    if (columnsSpec.charAt(i3 + 1) != '|') {
                        break;
                    }
                    if (!z) {
                        this.spanCount++;
                    }
                    i3++;
                }
            }
        }
        this.alignment = i2;
    }

    @Override
    public LatexBox createBox(LatexEnvironment constraints) {
        LatexBox box;
        // A zero weight uses the inner box unchanged; any other weight wraps it in an AlignedBox
        // with the weight and the alignment code.
        if (this.weight == 0.0f) {
            box = this.inner.createBox(constraints);
        } else {
            box = new AlignedBox(this.inner.createBox(constraints), this.weight, this.alignment);
        }
        // Type 12 is set whether or not the box was wrapped.
        box.type = 12;
        return box;
    }
}
