/*
 * collect runs the subclass's collectFrom over the flow's iterator and passes the b_2.d() marker
 * straight back; any other result is replaced by u_2.a.
 */
package app.sequence;

import app.util.u_2;
import app.coroutines2.d;
import i6.b_2;
import app.sequence.h_2;

import java.util.Iterator;

public abstract class AbstractFlowCollector {
    public abstract Object emit(Object value, d continuation);

    public abstract Object collectFrom(Iterator iterator, d continuation);

    public final Object collect(h_2 flow, d continuation) {
        Object collectResult = collectFrom(flow.iterator(), continuation);
        if(collectResult == b_2.d())
            return collectResult;

        return u_2.a;
    }
}
