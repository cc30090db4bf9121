/*
 * Forwards each collected value into a send channel.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class SinkCollector implements FlowCollector {

    private final SendChannel sink;

    public SinkCollector(SendChannel sink) {
        this.sink = sink;
    }

    @Override public Object emit(Object value, Continuation continuation) {
        Object result = sink.send(value, continuation);
        // A suspended send returns the COROUTINE_SUSPENDED marker, which must go back to the
        // caller so it suspends too; any other result means the send completed, reported as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
