/*
 * Flattens a sequence lazily: construction only stores the source and the two functions, and every
 * iterator call returns a fresh SequenceIterator over this object.
 */
package app.ui.util;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** The elements of the inner iterators made from each element (stdlib FlatteningSequence). */
public class FlattenedElements implements ElementSequence {
    public final ElementSequence sequence;
    /**
     * transformer maps each source element, and iteratorFactory turns that mapped value into the
     * inner iterator whose elements are emitted.
     */
    public final Function1 transformer;
    public final Function1 iteratorFactory;

    public FlattenedElements(ElementSequence sequence, Function1 transformer, Function1 iteratorFactory) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SequenceIterator(this);
    }
}
