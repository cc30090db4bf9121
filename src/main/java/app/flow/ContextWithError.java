/*
 * Pairs a Throwable with an existing coroutine context. Key lookup, key removal, folding and
 * adding contexts all go to the delegate, so the contexts returned by minusKey and plus are the
 * delegate's own results and no longer carry cause.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Carries an error while delegating every context operation to the wrapped context
public final class ContextWithError implements CoroutineContext {

    private final CoroutineContext delegate;
    /**
     * Read directly by callers; none of the four context operations here look at it.
     */
    public final Throwable cause;

    public ContextWithError(Throwable cause, CoroutineContext delegate) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R)delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }
}
