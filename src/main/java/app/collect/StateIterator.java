/*
 * Yields values lazily from a subclass: hasNext and next run computeNext only when nothing is
 * buffered. computeNext must answer by calling setNext or endOfData, and each buffered value is
 * returned once by next.
 */
package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterator driven by {@link #computeNext()}.
 * States: 0 - next value not computed yet, 1 - next value ready, 2 - no more values, 3 - computing (failed if observed).
 */
public abstract class StateIterator implements Iterator<Object>, KMappedMarker {
    private int state = 0;
    private Object next;

    /**
     * If computeNext calls neither setNext nor endOfData, or throws, state stays 3. This call then
     * returns false, and any later hasNext throws.
     */
    private boolean tryToComputeNext() {
        state = 3;
        computeNext();
        return state == 1;
    }

    protected abstract void computeNext();

    protected final void endOfData() {
        state = 2;
    }

    protected final void setNext(Object value) {
        next = value;
        state = 1;
    }

    public boolean hasNext() {
        switch (state) {
            case 0:
                return tryToComputeNext();
            case 1:
                return true;
            case 2:
                return false;
            case 3:
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    public Object next() {
        if (state == 1) {
            // Going back to 0 makes the following hasNext or next compute a fresh value instead of
            // returning this one again.
            state = 0;
            return next;
        } else if (state == 2 || !tryToComputeNext()) {
            throw new NoSuchElementException();
        } else {
            state = 0;
            return next;
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
