/*
 * Subscribes to one inner source on behalf of a parent and forwards each event to it. On subscribe
 * it tries to fuse with the source's own queue; otherwise it creates a queue sized from prefetch
 * for the parent to use. The object itself stores the upstream Disposable, which dispose() clears
 * through DisposableHelper.
 */
package rx.internal;

import app.disposables.Disposable;
import app.drain.QueueDrainHelper;
import app.internal.DisposableHelper;
import app.queue.FuseableDisposable;
import app.queue.QueueFuseable;
import app.queue.SimpleQueue;
import app.reactive.Observer2;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Inner observer that keeps a queue and reports its events to a parent.
 */
public final class InnerSubscriber extends AtomicReference implements Observer2, Disposable {

    final InnerSubscriberParent parent;
    final int prefetch;

    /**
     * Stays 0 unless fusion succeeded, in which case it holds the mode the source agreed to (1 or
     * 2).
     */
    int fusionMode;
    volatile boolean done;

    SimpleQueue queue;

    public InnerSubscriber(InnerSubscriberParent parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }

    public boolean isDone() {
        return done;
    }

    public SimpleQueue getQueue() {
        return queue;
    }

    /**
     * Lets the parent mark this inner as finished; onComplete itself only notifies the parent and
     * does not set done.
     */
    public void markDone() {
        done = true;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        parent.innerComplete(this);
    }

    @Override
    public void onError(Throwable e) {
        parent.innerError(this, e);
    }

    @Override
    public void onNext(Object t) {
        // In fused mode the values are already in the queue; only ask the parent to drain.
        if (fusionMode == 0) {
            parent.innerNext(this, t);
        } else {
            parent.innerDrain();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Runs setup only when setOnce accepts d, so a repeated onSubscribe does not replace the
        // queue.
        if (DisposableHelper.setOnce(this, d)) {

            if (d instanceof FuseableDisposable) {
                QueueFuseable qs = (FuseableDisposable) d;

                // Mode 1: the source's queue already holds everything; mode 2: values keep arriving.
                int m = qs.requestFusion(3);
                // In this mode the source's queue is the whole stream, so the inner is marked done
                // and completion is reported at once for the parent to drain it.
                if (m == 1) {
                    fusionMode = m;
                    queue = qs;
                    done = true;
                    parent.innerComplete(this);
                    return;
                }
                if (m == 2) {
                    fusionMode = m;
                    queue = qs;
                    return;
                }
            }

            // Reached when the source cannot fuse or refuses both modes; onNext then hands each
            // value to the parent.
            queue = QueueDrainHelper.createQueue(-prefetch);
        }
    }
}
