/*
 * Declares a flow that can be fused with a context, buffer capacity and overflow policy, and a
 * static helper that fills in default arguments, chosen by a bitmask, before calling fuse.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FusibleFlow extends Flow {

    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    abstract class FuseDefaults {
        // Bits of mask select which arguments take their default value
        public static Flow fuseWithDefaults(FusibleFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
            // A non-null marker signals a super call, which this helper refuses.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            } else {
                // Example: mask 5 sets bits 1 and 4, so context becomes EmptyCoroutineContext and
                // overflow SUSPEND while the caller's capacity is kept; bit 2 would set capacity
                // to -3.
                if ((mask & 1) != 0) {
                    context = EmptyCoroutineContext.INSTANCE;
                }
                if ((mask & 2) != 0) {
                    capacity = -3;
                }
                if ((mask & 4) != 0) {
                    onBufferOverflow = BufferOverflow.SUSPEND;
                }
                return flow.fuse(context, capacity, onBufferOverflow);
            }
        }
    }
}
