package app.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class AbortFlowHelper {
    // Rethrows the exception unless it was raised for the given collector
    public static final void rethrowUnlessOwner(AbortFlowException abortFlowException, FlowCollector collector) {
        if (abortFlowException.owner != collector) {
            throw abortFlowException;
        }
    }
}
