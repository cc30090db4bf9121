/*
 * A Subscription base whose state is the inherited AtomicInteger; offer always throws
 * UnsupportedOperationException, so values cannot be queued through it.
 */
package subscriber;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueSubscription;
import org.reactivestreams.Subscription;

public abstract class AbstractSubscriber extends AtomicInteger implements QueueSubscription, Subscription {
    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

}
