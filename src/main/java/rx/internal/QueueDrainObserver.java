package rx.internal;

import app.disposables.Disposable;
import app.drain.QueueDrainHelper;
import app.drain.QueueDrainable;
import app.queue.SpscQueue;
import app.reactive.Observer2;

/**
 * An observer which does queue-drain work-sharing in a thread safe and operator
 * specific way and provides convenience fields and methods to ease the implementation.
 */
public abstract class QueueDrainObserver extends DrainBase implements Observer2, QueueDrainable {
    protected final Observer2 downstream;
    protected final SpscQueue queue;

    protected volatile boolean cancelled;
    protected volatile boolean done;
    /**
     * Must be written before done is set and read only after done is seen true. The volatile done
     * publishes it.
     */
    protected Throwable error; // NOT volatile!

    public QueueDrainObserver(Observer2 actual, SpscQueue queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    /**
     * Override this to deliver a value to the downstream observer.
     * <p>This default implementation does nothing.
     * @param s the downstream observer
     * @param value the value to accept
     */
    @Override
    public void accept(Observer2 s, Object value) {
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final boolean isDone() {
        return done;
    }

    @Override
    public final Throwable getError() {
        return error;
    }

    /**
     * Acquires the wip indicator and increments it by one.
     *
     * @return true if the caller managed to increment the wip
     *         counter from zero to one; false if someone else has done it before
     */
    public final boolean enter() {
        return wip.getAndIncrement() == 0;
    }

    /**
     * Tries to acquire the wip indicator if it is zero.
     * @return true if the wip indicator was zero and the caller acquired the lock,
     * false otherwise
     */
    public final boolean tryEnter() {
        // Reads first to avoid a CAS when someone already holds wip.
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    /**
     * Leaves the drain-state of the wip indicator by adding the
     * amount parameter to it and returning the new value.
     *
     * @param missed the value to add
     * @return the new value: if zero, the caller can safely exit
     */
    @Override
    public final int leave(int missed) {
        // Pass a negative count to release what was drained. For example, 3 entries gives
        // leave(-3); a non-zero result means more work arrived.
        return wip.addAndGet(missed);
    }

    /**
     * Makes sure the fast-path emits in order.
     * @param value the value to emit or queue up
     * @param delayError passed on to the drain loop
     * @param dispose passed on to the drain loop
     */
    @SuppressWarnings("unchecked")
    protected final void emitOrQueue(Object value, boolean delayError, Disposable dispose) {
        Observer2 a = downstream;
        SpscQueue q = queue;

        // Fast path: nobody is draining, so the value is emitted directly.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            accept(a, value);
            // Non-zero means another thread queued values meanwhile. This thread must drain them,
            // because that thread returned after its enter() failed.
            if (leave(-1) == 0) {
                return;
            }
        } else {
            // Slow path: queue first, then enter. Only the thread moving wip from 0 to 1 drains,
            // which keeps emission serialized.
            q.offer(value);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drain(q, a, delayError, dispose, this);
    }

    /**
     * Makes sure the fast-path emits in order; the value is emitted directly
     * only while the queue is empty.
     * @param value the value to emit or queue up
     * @param delayError passed on to the drain loop
     * @param dispose passed on to the drain loop
     */
    @SuppressWarnings("unchecked")
    protected final void emitOrQueueFiltered(Object value, boolean delayError, Disposable dispose) {
        Observer2 a = downstream;
        SpscQueue q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {

            // Even while holding wip, older values may remain queued. Emitting directly would
            // overtake them, so the value is queued and drained in order.
            if (q.isEmpty()) {
                accept(a, value);
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer(value);
            }

        } else {
            q.offer(value);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drain(q, a, delayError, dispose, this);
    }
}
