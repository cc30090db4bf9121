/*
 * Creates continuations backed by CancellableCoroutine.
 */
package app.coroutine;

public abstract class ResumableFactory {
    public static final ResumableContinuation createContinuation(Job job) {
        return new CancellableCoroutine(job);
    }

    public static ResumableContinuation createContinuation$default(Job job, int mask, Object obj) {
        // Bit 0 of mask replaces job with null, so mask 1 gives no parent; obj is unused.
        if ((mask & 1) != 0) {
            job = null;
        }
        return createContinuation(job);
    }
}
