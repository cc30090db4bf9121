package rx.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the wip AtomicInteger.
 */
abstract class WipHolder extends DrainSupport {
    /**
     * Work-in-progress counter. The thread that raises it from zero owns draining.
     */
    final AtomicInteger wip = new AtomicInteger();
}
