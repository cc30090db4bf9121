package subscriber;

import java.util.concurrent.atomic.AtomicInteger;

import m5.c_2;

public abstract class AbstractSubscriber extends AtomicInteger implements c_2, t7.c_2 {
    @Override
    public final boolean offer(Object o) {
        // Final and always throws, so subclasses cannot accept items through offer.
        throw new UnsupportedOperationException("Should not be called!");
    }

}
