package app.ui.util;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's empty set under the name the callers use. */
public final class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySet() {
    }
}
