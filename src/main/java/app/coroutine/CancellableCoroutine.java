/*
 * A JobSupport attached to the given parent job at construction. tryResume completes it with the
 * supplied value through makeCompleting and returns that call's result, and await delegates to
 * awaitInternal.
 */
package app.coroutine;

final class CancellableCoroutine extends JobSupport implements ResumableContinuation {
    public CancellableCoroutine(Job job) {
        super(true);
        initParentJob(job);
    }

    @Override
    public Object await(app.coroutines2.Continuation continuation) {
        Object result = awaitInternal(continuation);
        app.intrinsics.IntrinsicsKt.getSuspendedMarker();
        return result;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public boolean tryResume(Object obj) {
        return makeCompleting(obj);
    }
}
