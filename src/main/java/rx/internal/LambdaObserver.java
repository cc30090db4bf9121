/*
 * Adapts four callbacks to an observer that also acts as its own Disposable by holding the
 * upstream in itself. Terminal events first store the DISPOSED marker, so any later event sees
 * isDisposed() and is ignored, except onError, which is passed to ErrorPlugins. Exceptions from
 * callbacks are never rethrown; they go to ErrorPlugins or, from onNext and onSubscribe, become an
 * onError.
 */
package rx.internal;

import app.disposables.Disposable;
import app.exceptions.Exceptions;
import app.functions.Action;
import app.functions.Consumer;
import app.internal.DisposableHelper;
import app.plugins.ErrorPlugins;
import app.reactive.Observer2;
import io.reactivex.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer implementation of simple callbacks.
 */
public final class LambdaObserver extends AtomicReference implements Observer2, Disposable {

    final Consumer onNextConsumer;
    final Consumer onErrorConsumer;
    final Action onCompleteAction;
    final Consumer onSubscribeConsumer;

    public LambdaObserver(
            Consumer onNextConsumer,
            Consumer onErrorConsumer,
            Action onCompleteAction,
            Consumer onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // The marker is set before the action runs, so a re-entrant onComplete or onError
            // during it is ignored.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorPlugins.report(e);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);

            try {
                onErrorConsumer.accept(throwable);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The original error and the handler's own failure travel together in one
                // CompositeException.
                ErrorPlugins.report(new CompositeException(throwable, e));
            }
        } else {
            // An error after termination or disposal goes to ErrorPlugins.report instead of being
            // dropped.
            ErrorPlugins.report(throwable);
        }
    }

    @Override
    public void onNext(Object t) {
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                // The stored upstream is disposed before onError, which then marks this observer
                // DISPOSED, so the source stops sending.
                Exceptions.throwIfFatal(e);
                ((Disposable)get()).dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (DisposableHelper.setOnce(this, s)) {
            try {
                // The callback receives this observer itself as the Disposable, so disposing it
                // clears the stored upstream.
                onSubscribeConsumer.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The new upstream is disposed first; onError then runs the error callback and
                // marks this observer DISPOSED.
                s.dispose();
                onError(e);
            }
        }
    }

}
