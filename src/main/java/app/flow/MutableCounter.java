/*
 * Integer counter built on a shared flow that replays one value, so the newest count is the one
 * kept; the constructor emits the start value. tryAdd reads the last value and emits the sum
 * inside one synchronized block on this object, e.g. a count of 3 plus 2 emits 5.
 */
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

final class MutableCounter extends SharedFlowImpl implements StateFlow {

    public MutableCounter(int initial) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initial);
    }

    // getLastReplayedLocked() yields the most recently emitted count
    @Override
    public Integer getValue() {
        synchronized (this) {
            return ((Number) getLastReplayedLocked()).intValue();
        }
    }

    public final boolean tryAdd(int value) {
        synchronized (this) {
            return tryEmit(((Number) getLastReplayedLocked()).intValue() + value);
        }
    }
}
