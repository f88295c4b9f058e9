/*
 * Lazy iterator over an ElementSequence that works in one of three modes, chosen by the
 * constructor. Kind 0 keeps the elements whose predicate result equals sendWhen. Kind 1 maps each
 * element and iterates the inner iterator built from the result. Kind 2 yields elements until the
 * first one that fails the predicate. hasNext and next share look-ahead state in state and value,
 * so next can be called without hasNext first. remove is unsupported in every mode.
 */
package app.ui.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator, MappedMarker {
    /**
     * 0 filters, 1 flattens, 2 takes elements while the predicate holds.
     */
    public final int kind;
    public final Iterator iterator;
    public final ElementSequence source;
    /**
     * Kinds 0 and 2 keep the next element here; kind 1 keeps the current inner iterator.
     */
    public Object state;
    /**
     * Kinds 0 and 2: -1 means no look-ahead yet, 1 means an element is held, 0 means exhausted.
     * Kind 1: 0 means unknown, 1 means the inner iterator has more, 2 means finished.
     */
    public int value;

    @Override // java.util.Iterator
    public boolean hasNext() {
        int i = this.value;
        boolean next = false;
        switch (this.kind) {
            case 0:
                // Look-ahead runs only from -1, so repeated hasNext calls reuse the held element
                // instead of consuming more input.
                if (i == -1) {
                    advance();
                }
                if (this.value == 1) {
                    next = true;
                    return next;
                }
                return next;
            case 1:
                if (i == 1) {
                    next = true;
                    return next;
                } else if (i == 2) {
                    return next;
                } else {
                    // State 0 means the last element was taken, so the inner iterators must be
                    // checked again.
                    return fetchNextIterator();
                }
            default:
                if (i == -1) {
                    advance();
                }
                if (this.value == 1) {
                    next = true;
                    return next;
                }
                return next;
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        Object next;
        switch (this.kind) {
            case 0:
                if (this.value == -1) {
                    advance();
                }
                if (this.value == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.state;
                // Clearing the held element and going back to -1 makes the following hasNext or
                // next fetch a fresh one.
                this.state = null;
                this.value = -1;
                return obj;
            case 1:
                int i = this.value;
                if (i == 2) {
                    throw new NoSuchElementException();
                }
                // next finds an inner iterator itself, so it works without a prior hasNext.
                if (i == 0 && !fetchNextIterator()) {
                    throw new NoSuchElementException();
                }
                // Reset to 0 so the following call checks again whether the inner iterator still
                // has elements.
                this.value = 0;
                Iterator it = (Iterator) this.state;
                RuntimeChecks.checkNotNull(it);
                next = it.next();
                return next;
            default:
                if (this.value == -1) {
                    advance();
                }
                if (this.value == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.state;
                this.state = null;
                this.value = -1;
                return obj2;
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public SequenceIterator(FilteredElements filtered) {
        this.kind = 0;
        this.source = filtered;
        this.iterator = filtered.sequence.iterator();
        this.value = -1;
    }

    public SequenceIterator(FlattenedElements flattened) {
        this.kind = 1;
        this.source = flattened;
        // value keeps its default 0, the unknown state, so the first call looks for a non-empty
        // inner iterator.
        this.iterator = flattened.sequence.iterator();
    }

    public SequenceIterator(TakeWhileElements takeWhile) {
        this.kind = 2;
        this.source = takeWhile;
        this.iterator = ((ElementSequence) takeWhile.sequence).iterator();
        this.value = -1;
    }

    public final void advance() {
        switch (this.kind) {
            case 0:
                while (true) {
                    if (this.iterator.hasNext()) {
                        Object next = this.iterator.next();
                        FilteredElements filtered = (FilteredElements) this.source;
                        // An element is kept when the predicate result equals sendWhen, so with
                        // sendWhen false matching elements are dropped. Example: predicate even,
                        // sendWhen true, source 1,2,3: 1 is skipped and 2 is held, and 3 is read
                        // only on the following advance.
                        if (((Boolean) filtered.predicate.invoke(next)).booleanValue() == filtered.sendWhen) {
                            this.state = next;
                            this.value = 1;
                            return;
                        }
                    } else {
                        this.value = 0;
                        return;
                    }
                }
            default:
                Iterator it = this.iterator;
                if (it.hasNext()) {
                    Object next2 = it.next();
                    // The first failing element ends iteration for good: value becomes 0, and
                    // because advance runs only from -1, nothing more is read. For 2,4,5,6 with
                    // predicate even, 2 and 4 come out, 5 stops it and 6 is never read.
                    if (((Boolean) ((CoroutineFunction1) ((TakeWhileElements) this.source).predicate).invoke(next2)).booleanValue()) {
                        this.value = 1;
                        this.state = next2;
                        return;
                    }
                }
                this.value = 0;
                return;
        }
    }

    /**
     * Empty inner iterators are skipped, so state 1 always means the iterator in state has an
     * element. For source a,b where a maps to an empty list and b maps to a list holding x, only x
     * is produced.
     */
    public final boolean fetchNextIterator() {
        Iterator it = (Iterator) this.state;
        if (it != null && it.hasNext()) {
            this.value = 1;
            return true;
        }
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            FlattenedElements flattened = (FlattenedElements) this.source;
            Object invoke = flattened.transformer.invoke(next);
            Iterator it2 = (Iterator) flattened.iteratorFactory.invoke(invoke);
            if (it2.hasNext()) {
                this.state = it2;
                this.value = 1;
                return true;
            }
        }
        // Final state: after 2 is set, hasNext returns false and next throws without touching the
        // source again.
        this.value = 2;
        this.state = null;
        return false;
    }
}
