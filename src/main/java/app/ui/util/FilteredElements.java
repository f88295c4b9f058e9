/*
 * Filters a sequence lazily: no predicate runs at construction, and each call to iterator returns
 * a new SequenceIterator built over this object.
 */
package app.ui.util;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** The elements of a sequence whose predicate result equals sendWhen (stdlib FilteringSequence). */
public class FilteredElements implements ElementSequence {
    public final ElementSequence sequence;
    /**
     * With sendWhen false, the sequence keeps the elements the predicate rejects.
     */
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredElements(ElementSequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SequenceIterator(this);
    }
}
