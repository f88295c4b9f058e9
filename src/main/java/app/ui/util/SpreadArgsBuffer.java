package app.ui.util;

import kotlin.jvm.internal.SpreadBuilder;

/** kotlin.jvm.internal.SpreadBuilder under the name the callers use; addAll is addSpread. */
public final class SpreadArgsBuffer extends SpreadBuilder {
    public SpreadArgsBuffer(int size) {
        super(size);
    }

    public void addAll(Object container) {
        addSpread(container);
    }
}
