package app.ui.util;

import java.util.Iterator;

/** The leading elements of a sequence while a predicate holds (stdlib TakeWhileSequence). */
public class TakeWhileElements implements ElementSequence {
    public final ElementSequence sequence;
    public final CoroutineFunction1 predicate;

    public TakeWhileElements(ElementSequence sequence, CoroutineFunction1 predicate) {
        this.sequence = sequence;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SequenceIterator(this);
    }
}
