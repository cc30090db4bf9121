/*
 * A stateless singleton for both h_2 and c_2: take and drop ignore their count and return EMPTY
 * itself, and iteration reuses the shared StockReportViewModel.EMPTY_ITERATOR.
 */
package app.sequence;

import app.collect.StockReportViewModel;
import app.sequence.c_2;
import app.sequence.h_2;

import java.util.Iterator;

final class EmptyFlow implements h_2, c_2 {
    public static final EmptyFlow EMPTY = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override
    public EmptyFlow take(int count) {
        return EMPTY;
    }

    @Override
    public EmptyFlow drop(int count) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return StockReportViewModel.EMPTY_ITERATOR;
    }
}
