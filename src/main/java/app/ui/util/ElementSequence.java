package app.ui.util;

import kotlin.sequences.Sequence;

/** A sequence of elements (kotlin.sequences.Sequence). */
public interface ElementSequence extends Sequence<Object> {
}
