package rx.internal;

/**
 * Parent fusion related interface for InnerSubscriber.
 */
public interface InnerSubscriberParent {
    void innerNext(InnerSubscriber inner, Object value);

    void innerComplete(InnerSubscriber inner);

    /**
     * Fused signal: the value already sits in the inner's queue.
     */
    void innerDrain();

    void innerError(InnerSubscriber inner, Throwable error);
}
